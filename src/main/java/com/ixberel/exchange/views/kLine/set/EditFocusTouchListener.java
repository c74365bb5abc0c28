/*
 * Touch listener for a settings row. Mode 0 makes the value input focusable and focused, with the
 * cursor at its end. Any other mode gives focus to the touched view and makes the input
 * unfocusable again.
 */
package com.ixberel.exchange.views.kLine.set;

import android.view.MotionEvent;
import android.view.View;

import com.ixberel.exchange.views.CurrencyEditText;

public final class EditFocusTouchListener implements View.OnTouchListener {
    /**
     * A value of 0 selects the input branch; every other value, negatives included, takes the
     * default branch.
     */
    public final int mode;
    public final UpdateSetAdapter.Views views;

    public EditFocusTouchListener(UpdateSetAdapter.Views views, int mode) {
        this.mode = mode;
        this.views = views;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        UpdateSetAdapter.Views views = this.views;
        switch (i) {
            case 0: {
                // Touching the input makes it editable and puts the cursor at the end.
                views.getValueEditText().setFocusable(true);
                CurrencyEditText input = views.getValueEditText();
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                input.setSelection(input.getValue().length());
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
            default: {
                // Touching elsewhere takes the focus away from the input.
                view.requestFocus();
                views.getValueEditText().clearFocus();
                views.getValueEditText().setFocusable(false);
                return false;
            }
        }
    }
}
