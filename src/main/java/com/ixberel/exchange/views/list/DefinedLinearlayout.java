/*
 * Consumes every touch event it receives and tracks whether the gesture runs mostly vertically or
 * horizontally. ACTION_DOWN records the start point and clears the running sums. Each ACTION_MOVE
 * adds its step to per-axis sums and compares their sizes, and the first axis whose step exceeds
 * 10 px takes a lock flag. UP or CANCEL clears both flags.
 */
package com.ixberel.exchange.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DefinedLinearlayout extends LinearLayout {
    /**
     * Compared with the distances from the start point to the end point on UP and CANCEL.
     */
    private final int DEFAYULTOFFSET = 4;
    private float startX;
    private float mLastMotionY;
    private float mLastMotionX;
    private int mNestedYOffset;
    private int mNestedXOffset;
    private float moffSetYSum = 0;
    private float moffSetXSum = 0;
    private float startY = 0;
    /**
     * The two flags exclude each other because each is set only while the other is false, so the
     * first axis to pass the 10 px step keeps the lock until the gesture ends.
     */
    private boolean YScrolled = false;
    private boolean XScrolled = false;
    public DefinedLinearlayout(Context context) {
        super(context);
    }

    public DefinedLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefinedLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        MotionEvent event = MotionEvent.obtain(ev);
        final int action = ev.getActionMasked();
        if(action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0;
            mNestedXOffset = 0;
            moffSetYSum = 0;
            moffSetXSum = 0;
        }
        event.offsetLocation(mNestedXOffset, mNestedYOffset);
        event.recycle();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = ev.getY();
                mLastMotionX = ev.getX();
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only ACTION_DOWN sets mLastMotionY, so y is the vertical distance since the
                // finger went down. For example, with a down at 100 and moves at 105 and 120, y is
                // 5 and then 20. mLastMotionX also moves forward after a horizontal step passes
                // 10.
                float y = ev.getY() - mLastMotionY;
                float x = ev.getX() - mLastMotionX;

                moffSetYSum = moffSetYSum + y;
                moffSetXSum = moffSetXSum + x;
                // Equal magnitudes, including both zero, fall to the horizontal branch.
                if(Math.abs(moffSetYSum) > Math.abs(moffSetXSum)) {
                    if(Math.abs(y) > 10) {
                        if(!XScrolled) {
                            YScrolled = true;
                        }
                        // Only the whole-pixel part of the step is subtracted. For example, a sum
                        // of 25 with y = 20.7 leaves 5, and the other axis's sum restarts at zero.
                        moffSetYSum = moffSetYSum - (int) y;
                        moffSetXSum = 0;

                    }
                    // Both branches return true, so a MOVE is consumed whether or not a lock was
                    // taken.
                    return true;
                }else {
                    if(Math.abs(x) > 10) {
                        if(!YScrolled) {
                            XScrolled = true;
                        }
                        mLastMotionX = ev.getX();
                        moffSetXSum = moffSetXSum - (int) x;
                        moffSetYSum = 0;
                    }
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float endX = ev.getX();
                float endY = ev.getY();
                float offsetX = Math.abs(endX - startX);
                float offsetY = Math.abs(endY - startY);
                if(offsetX < DEFAYULTOFFSET){
                    float v = Math.abs(offsetY);
                    if(v < DEFAYULTOFFSET){

                    }
                }
                // Only the lock flags reset at gesture end; the running sums are cleared on the next
                // ACTION_DOWN.
                XScrolled = false;
                YScrolled = false;
                break;

        }
        return true;
    }
}
