/*
 * Lets a horizontal scroller take a drag away from its children once the drag is at least as
 * horizontal as it is vertical. It also reports each change in horizontal scroll position to an
 * optional listener, which is null until setScrollListener is called.
 */
package com.ixberel.exchange.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HScrollView extends HorizontalScrollView {
    private float lastX;
    private float lastY;
    private HScrollListener scrollListener;

    public HScrollView(Context context) {
        this(context, null);
    }

    public HScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Both distances are measured from the ACTION_DOWN point, because lastX and lastY
                // are not updated during moves.
                float xElapse = Math.abs(ev.getX() - lastX);
                float yElapse = Math.abs(ev.getY() - lastY);
                // Ties count as horizontal: a move of 3 px on each axis is intercepted, but no
                // movement at all is not. The disallow request keeps ancestors from taking the
                // gesture afterwards.
                if ((xElapse > 0.0f || yElapse > 0.0f) && xElapse >= yElapse) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(scrollListener != null) {
            // Passes the horizontal delta only. For example, a scroll from 40 to 55 reports 15,
            // and scrolling back reports a negative value.
            scrollListener.scrollOffset(l - oldl);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    interface HScrollListener {
        void scrollOffset(int offset);
    }

    void setScrollListener(HScrollListener listener){
        this.scrollListener = listener;
    }
}
