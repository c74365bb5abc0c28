/*
 * Dialog key listener that returns true for the back key and false for every other key, whatever
 * variant it was built with.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int variant;

    public DialogKeyListener(int variant) {
        this.variant = variant;
    }

    // Consumes the back key so the dialog cannot be dismissed with it.
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Every variant runs the same test, so true is returned for both the down and the up event
        // of back, while false leaves keys such as volume to the default handling.
        switch (this.variant) {
            case 0:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 1:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 2:
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
