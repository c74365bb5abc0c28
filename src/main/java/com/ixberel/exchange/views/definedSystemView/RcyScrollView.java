/*
 * A ScrollView that takes a gesture from its children as soon as the finger moves vertically. It
 * records the raw Y on the down event and intercepts the first move whose raw Y differs. All other
 * events fall through to ScrollView's own intercept logic.
 */
package com.ixberel.exchange.views.definedSystemView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class RcyScrollView extends ScrollView {
    public int lastTouchY;

    // Takes over the gesture from the children as soon as the finger moves vertically
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ev.getRawX();
                // Raw screen coordinates are stored, so later comparisons are not shifted by this
                // view's position.
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                int gapXLeft = y - lastTouchY;
                // A difference of one pixel is enough: a down at 500 and a move at 499 intercepts.
                // A move that keeps the same truncated Y does not.
                if (Math.abs(gapXLeft) > 0) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    protected RcyScrollView() {
        super(null);
    }

    public RcyScrollView(Context context) {
        super(context);
    }

    public RcyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
