/*
 * Draws one quadratic curve across the view's vertical middle and lets a horizontal drag slide its
 * bending point. Touch moves add drag distance to scrollOffset and invalidate, so onDraw rebuilds
 * the path from that offset.
 */
package com.ixberel.exchange.testkoin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollableCurveView extends View {
    /**
     * Shift of the control point from the center, in pixels; nothing bounds it.
     */
    public float scrollOffset = 0f;
    public final Paint paint = new Paint();
    public final Path curvePath;
    private float lastTouchX;

    public ScrollableCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        curvePath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        float startX = 0;
        float startY = height / 2;
        float endX = width;
        float endY = height / 2;
        // Width 400 with offset 50 puts the control at x 250; height 200 gives ends at y 100 and
        // the control at y 50, an upward bulge.
        float controlX = width / 2 + scrollOffset;
        float controlY = height / 4;

        // The path is reused across frames, so old segments must be cleared each time.
        curvePath.reset();
        curvePath.moveTo(startX, startY);
        curvePath.quadTo(controlX, controlY, endX, endY);
        canvas.drawPath(curvePath, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                scrollOffset += deltaX;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
