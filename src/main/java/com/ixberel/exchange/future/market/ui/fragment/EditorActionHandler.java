/*
 * Decides whether a text field's editor action counts as handled, with the answer fixed by mode.
 * Mode 0 never consumes the action. Mode 1, and any value other than 0 or 2, always consumes it.
 * Mode 2 consumes it only for an Enter key event.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

// Editor action listener whose result depends on mode.
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;

    public EditorActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                // Consume only the Enter key
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            default:
                return true;
        }
    }
}
