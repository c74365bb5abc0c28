/*
 * A ScrollView that never intercepts touches from its children. A gesture that a child consumes
 * stays with that child, so the view scrolls only from events that reach its own onTouchEvent.
 */
package com.ixberel.exchange.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TestScrollView extends ScrollView{

    private final int DEFAYULTOFFSET = 4;
    private float mLastMotionY;
    private float mLastMotionX;
    private int mNestedYOffset;
    private int mNestedXOffset;
    private final float moffSetYSum = 0;
    private final float moffSetXSum = 0;
    private final float startX =  0;
    private final boolean YScrolled = false;
    public TestScrollView(Context context) {
        super(context);
    }

    public TestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on every event disables the base class's check for dragging over
        // children.
        return false;
    }
}
