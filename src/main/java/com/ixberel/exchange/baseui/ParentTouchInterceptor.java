/*
 * Touch listener whose handling of the parent's interception is fixed by type. Types 1 and 3 ask
 * the parent not to intercept and return false so the event continues; type 2 only returns false;
 * any other type beyond 0 to 3 consumes every event and leaves the parent alone.
 */
package com.ixberel.exchange.baseui;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptor implements View.OnTouchListener {
    public final int type;

    public ParentTouchInterceptor(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        switch (this.type) {
            case 0:
                // Each event first blocks interception; only ACTION_MOVE reverses that and returns
                // true, so down and up return false and still reach the view's own handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // on move, hand the gesture back to the parent
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    handled = true;
                }
                return handled;
            case 1:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 2:
                return false;
            case 3:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }
}
