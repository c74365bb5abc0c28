/*
 * Handles key events for a code input. Mode 0 returns false, leaving every key event to the view's
 * default handling, while any other mode returns true and consumes every key event.
 */
package app.safe.fingerprint;

import android.view.KeyEvent;
import android.view.View;

import com.ixberel.exchange.views.CodeInputField;

public final class CodeInputKeyListener implements View.OnKeyListener {
    public final int mode;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                int defaultIndex = CodeInputField.DEFAULT_INDEX;
                return true;
        }
    }

    public CodeInputKeyListener(int mode) {
        this.mode = mode;
    }
}
