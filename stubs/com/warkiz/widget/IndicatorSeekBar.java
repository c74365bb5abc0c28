// Stand-in for IndicatorSeekBar: a 0..100 seek bar whose thumb shows the progress text while dragged.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /**
     * The range is fixed at 0..100 in this stub. The library's bar uses the same defaults but
     * takes other bounds from its isb_min and isb_max attributes and from setMin and setMax.
     */
    private final float min = 0f, max = 100f, density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private String format = "${PROGRESS}";
    private OnSeekChangeListener listener;
    private boolean tracking;

    public IndicatorSeekBar(Context context) { this(context, null); }
    public IndicatorSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * This stub ignores XML attributes. The library reads its isb_ attributes here for the range,
     * colours, ticks and indicator.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setIndicatorTextFormat(String format) { this.format = format; invalidate(); }
    public void setOnSeekChangeListener(OnSeekChangeListener l) { listener = l; }
    public int getProgress() { return Math.round(progress); }
    public void setProgress(float p) { update(p, false); }

    private void update(float p, boolean fromUser) {
        float v = Math.max(min, Math.min(max, p));
        boolean changed = v != progress;
        progress = v;
        invalidate();
        if (listener != null && (changed || !fromUser)) {
            SeekParams sp = new SeekParams(this);
            sp.progress = getProgress(); sp.progressFloat = v; sp.fromUser = fromUser;
            listener.onSeeking(sp);
        }
    }

    private float pad() { return 12 * density; }
    private float thumbX() { return pad() + (getWidth() - 2 * pad()) * (progress - min) / (max - min); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (44 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        float y = getHeight() - pad(), x = thumbX();
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        c.drawLine(pad(), y, getWidth() - pad(), y, paint);
        paint.setColor(Color.rgb(255, 128, 0));
        c.drawLine(pad(), y, x, y, paint);
        c.drawCircle(x, y, 7 * density, paint);
        if (tracking) {
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(format.replace("${PROGRESS}", String.valueOf(getProgress())), x, y - 12 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float p = min + (e.getX() - pad()) / Math.max(1f, getWidth() - 2 * pad()) * (max - min);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(p, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(p, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }
}
