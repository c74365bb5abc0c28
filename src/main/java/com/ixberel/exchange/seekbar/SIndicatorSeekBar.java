/*
 * Draws its own track, tick dots, labels, thumb and value bubble, and turns touches into values,
 * keeping min, max and progress as floats. Every change goes through update(), which clamps to
 * [min, max] and tells both kinds of listener. When a drag is released or cancelled, it snaps to
 * the nearest tick if there are at least two, then reports the stop.
 */
package com.ixberel.exchange.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Seek bar over [min, max] with tick marks (snapped to on release), tick labels and a progress bubble while dragged.
 * It is an IndicatorSeekBar, so listeners of either kind can be set.
 */
public class SIndicatorSeekBar extends IndicatorSeekBar {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each bound setter clamps against the other, so min never exceeds max.
     */
    private float min = 0f, max = 100f, progress;
    private int tickCount;
    private CharSequence[] tickTexts;
    private String format = "${PROGRESS}";
    private OnSeekChangeListener listener;
    private com.warkiz.widget.OnSeekChangeListener baseListener;
    private boolean tracking;

    public SIndicatorSeekBar(Context context) { this(context, null); }
    public SIndicatorSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SIndicatorSeekBar(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setOnSeekChangeListener(OnSeekChangeListener l) { listener = l; }
    /**
     * Keeps the base-type listener here instead of passing it to IndicatorSeekBar, so only this
     * class's update and touch code calls it.
     */
    @Override public void setOnSeekChangeListener(com.warkiz.widget.OnSeekChangeListener l) { baseListener = l; }
    @Override public void setIndicatorTextFormat(String format) { this.format = format; invalidate(); }
    public void setCustomTickTexts(CharSequence[] texts) { tickTexts = texts; invalidate(); }
    public int getTickCount() { return tickCount; }
    /**
     * Negative counts become 0; fewer than two ticks means no snapping on release.
     */
    public void setTickCount(int count) { tickCount = Math.max(0, count); invalidate(); }
    public float getMax() { return max; }
    /**
     * Re-clamps the current progress with fromUser false, which notifies listeners only if the new
     * bound moved it.
     */
    public void setMax(float v) { max = Math.max(v, min); update(progress, false); }
    public float getMin() { return min; }
    public void setMin(float v) { min = Math.min(v, max); update(progress, false); }
    @Override public int getProgress() { return Math.round(progress); }
    public float getProgressFloat() { return progress; }
    @Override public void setProgress(float p) { update(p, false); }

    private void update(float p, boolean fromUser) {
        float v = Math.max(min, Math.min(max, p));
        boolean changed = v != progress;
        progress = v;
        invalidate();
        if (!changed) return; // as IndicatorSeekBar: listeners hear of a change only, from the user or from code
        if (listener != null) {
            SeekParams sp = new SeekParams(this);
            sp.progress = getProgress(); sp.progressFloat = v; sp.fromUser = fromUser;
            listener.onSeeking(sp);
        }
        if (baseListener != null) {
            com.warkiz.widget.SeekParams sp = new com.warkiz.widget.SeekParams(this);
            sp.progress = getProgress(); sp.progressFloat = v; sp.fromUser = fromUser;
            baseListener.onSeeking(sp);
        }
    }

    private float pad() { return 12 * density; }
    /**
     * At least 1, so the touch and position maths never divide by zero while the width is still 0.
     */
    private float span() { return Math.max(1f, getWidth() - 2 * pad()); }
    private float xOf(float v) { return pad() + span() * (max > min ? (v - min) / (max - min) : 0f); }
    /**
     * Only valid for tickCount above 1; with 0 to 100 and five ticks, i = 2 gives 50.
     */
    private float tickValue(int i) { return min + (max - min) * i / (tickCount - 1); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 44dp tall, or 60dp when tick labels need room below the track.
        int h = (int) ((tickTexts != null ? 60 : 44) * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        // With labels, the track sits 36dp from the top and the labels 20dp under it; without
        // labels, it sits 12dp above the bottom edge.
        float y = (tickTexts != null ? 36 : getHeight() / density - 12) * density, x = xOf(progress);
        paint.setStrokeWidth(2 * density);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.LTGRAY);
        c.drawLine(pad(), y, getWidth() - pad(), y, paint);
        // Without a tick count, the labels alone set the dots, spread evenly over the span; fewer
        // than two draws none.
        int n = tickCount > 1 ? tickCount : (tickTexts != null ? tickTexts.length : 0);
        for (int i = 0; i < n && n > 1; i++) {
            float tx = pad() + span() * i / (n - 1);
            c.drawCircle(tx, y, 3 * density, paint);
            if (tickTexts != null && i < tickTexts.length) c.drawText(String.valueOf(tickTexts[i]), tx, y + 20 * density, paint);
        }
        paint.setColor(Color.rgb(255, 128, 0));
        c.drawLine(pad(), y, x, y, paint);
        c.drawCircle(x, y, 7 * density, paint);
        // The bubble shows only while dragging, with the rounded progress in place of ${PROGRESS}.
        if (tracking) c.drawText(format.replace("${PROGRESS}", String.valueOf(getProgress())), x, y - 14 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        // Raw value for the touch x, clamped later by update(). At density 2 and a width of 424px,
        // pad is 24 and span is 376, so x = 212 gives 50 on a 0 to 100 range.
        float p = min + (e.getX() - pad()) / span() * (max - min);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                if (baseListener != null) baseListener.onStartTrackingTouch(this);
                update(p, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(p, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (tickCount > 1) {
                    // Snaps to the nearest tick: on 0 to 100 with five ticks, progress 37 gives
                    // 1.48, which rounds to index 1, so 25. Listeners then get a change with
                    // fromUser true.
                    int i = Math.round((progress - min) / (max - min) * (tickCount - 1));
                    update(tickValue(Math.max(0, Math.min(tickCount - 1, i))), true);
                }
                // Hides the bubble even when there are no ticks and update() isn't called.
                invalidate();
                // Stop callbacks come after the snap, so they read the snapped progress.
                if (listener != null) listener.onStopTrackingTouch(this);
                if (baseListener != null) baseListener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }
}
