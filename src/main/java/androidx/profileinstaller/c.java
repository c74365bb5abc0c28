/*
 * A Choreographer frame callback whose behaviour is set by an integer kind given at construction:
 * kind 0 runs a wrapped Runnable, and any other kind flips a code input field's cursor visibility
 * and asks it to redraw.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

import com.ixberel.exchange.views.CodeInputField;

public final class c implements Choreographer.FrameCallback {
    public final int a;
    public final Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Kind 0 requires b to be a Runnable and every other kind requires a CodeInputField, so a
        // mismatched pairing throws ClassCastException here.
        switch (this.a) {
            case 0:
                ((Runnable) this.b).run();
                return;
            default:
                // Toggles the cursor on each frame and redraws the field
                CodeInputField codeInputField = (CodeInputField) this.b;
                codeInputField.cursorVisible = !codeInputField.cursorVisible;
                codeInputField.invalidate();
                return;
        }
    }
}
