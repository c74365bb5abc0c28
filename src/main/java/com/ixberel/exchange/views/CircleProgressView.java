/*
 * Draws a round progress indicator: a thin outlined circle plus a filled pie slice whose angle
 * follows progress, both in the bg_load colour. Progress is read as a percentage of a full turn
 * and is not clamped. setProgress stores the value and invalidates, so onDraw redraws from it.
 * When the parent does not fix the size, onMeasure falls back to 60 dp plus padding on each axis.
 * onDraw fits the circle into the shorter side of the padded area.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixberel.exchange.R;

public class CircleProgressView extends View {
    private Paint paint;
    private Paint rectPaint;
    private Paint txtPaint;

    /**
     * This field is public and can be written directly, but a direct write skips the invalidate in
     * setProgress, so the view won't redraw until something else invalidates it.
     */
    public long progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a padded area of 200 by 120 gives radius 60, the largest circle that fits the
        // shorter side.
        int radius = Math.min(width, height) / 2;
        // The centre is measured inside the padded area and then offset by the left and top
        // padding.
        int centerX = width / 2 + getPaddingLeft();
        int centerY = height / 2 + getPaddingTop();

        //画外圆
        drawCircle(canvas, centerX, centerY, radius, paint);

        //画Sweep
        drawRectCircle(canvas, centerX, centerY, radius, rectPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converted on each measure pass so the default follows display density; 60 dp is 120 px
        // at density 2.
        int defaultSize = dp2px(getContext(), 60);
        int width = measureWidth(widthMeasureSpec, defaultSize);
        int height = measureHeight(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
        //重绘界面，调用onDraw()
        invalidate();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        int bColor = getContext().getColor(R.color.bg_load);
        paint.setColor(bColor);//画笔填充色
        paint.setAntiAlias(true);
        // The outline is 2 pixels wide and is not scaled by density.
        paint.setStrokeWidth(2f);

        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        int pColor = getContext().getColor(R.color.bg_load);
        rectPaint.setColor(pColor);//画笔填充色
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeWidth(1.0f);
    }

    private int dp2px(Context context, int dp) {
        // The float result is truncated to an int, so fractional pixels are dropped; for example,
        // 1 dp at density 1.5 becomes 1 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

    }

    private void drawCircle(Canvas canvas, int x, int y, int radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }

    //扇形
    private void drawRectCircle(Canvas canvas, int cx, int cy, int radius, Paint paint) {
        RectF rectF = new RectF(cx - radius,
                cy - radius,
                cx + radius,
                cy + radius);

        // Multiplying as a long before dividing keeps precision: progress 25 gives 9000 / 100 = 90
        // degrees. The division is integer, so 33 gives 118, not 118.8.
        float sweepAngle = (360L * progress) / 100;
        // The slice starts at 0 degrees, the 3 o'clock position, and sweeps clockwise. useCenter
        // true closes the arc into a pie slice. Per Canvas, a sweep of 360 or more, as from
        // progress 100 or above, draws the whole oval.
        canvas.drawArc(rectF, 0, sweepAngle, true, paint);
    }

    private void drawCenterText(Canvas canvas, int centerX, int centerY, Paint txtPaint) {
        Paint.FontMetrics fontMetrics = txtPaint.getFontMetrics();
        float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float originY = centerY + dy;

        canvas.drawText(progress + "%",
                centerX,
                originY,
                txtPaint);
    }

    private int measureWidth(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        // EXACTLY keeps the parent's size. Otherwise the default plus padding is used, capped by
        // the parent's size under AT_MOST and uncapped under UNSPECIFIED. Example: AT_MOST 100
        // with a 120 default gives 100.
        if (mode != MeasureSpec.EXACTLY) {
            result = defaultSize + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        // The suggested minimum, from minWidth or the background, overrides every result above.
        result = Math.max(result, getSuggestedMinimumWidth());
        return result;
    }

    private int measureHeight(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        // Applies the same rules as measureWidth, using vertical padding and the suggested minimum
        // height.
        if (mode != MeasureSpec.EXACTLY) {
            result = defaultSize + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        result = Math.max(result, getSuggestedMinimumHeight());
        return result;
    }
}
