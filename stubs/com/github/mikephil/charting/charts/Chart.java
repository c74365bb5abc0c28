// Stand-in for MPAndroidChart: the base chart view: data, highlight, marker, animation and touch. Field I is the
// animator.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    public final ChartAnimator I = new ChartAnimator(a -> postInvalidate());
    protected final ViewPortHandler port = new ViewPortHandler();
    protected T mData;
    protected Highlight[] highlighted;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected boolean dragEnabled = true, highlightPerTap = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description and legend are kept here but never drawn, unlike MPAndroidChart, which draws
     * both and has them enabled by default.
     */
    private final ComponentBase description = new ComponentBase();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true, dragging;
    private float downX, downY, lastX, lastY;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); setWillNotDraw(false); }

    public T getData() { return mData; }
    /**
     * This stub also invalidates the view on setData, while in MPAndroidChart setData only updates
     * the data and the caller calls invalidate() to redraw.
     */
    public void setData(T data) { mData = data; highlighted = null; notifyDataSetChanged(); invalidate(); }
    public void notifyDataSetChanged() { if (mData != null) mData.calcMinMax(); }

    public ComponentBase getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setTouchEnabled(boolean b) { touchEnabled = b; }
    public void setHighlightPerTapEnabled(boolean b) { highlightPerTap = b; }
    /** A drag here stops with the finger (no fling), so there is nothing to slow down. */
    public void setDragDecelerationFrictionCoef(float f) {}
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean b) { dragEnabled = b; }
    public void setExtraLeftOffset(float dp) { extraLeft = Utils.convertDpToPixel(dp); }
    public void setExtraTopOffset(float dp) { extraTop = Utils.convertDpToPixel(dp); }
    public void setExtraRightOffset(float dp) { extraRight = Utils.convertDpToPixel(dp); }
    public void setExtraBottomOffset(float dp) { extraBottom = Utils.convertDpToPixel(dp); }
    public ChartAnimator getAnimator() { return I; }
    public ViewPortHandler getViewPortHandler() { return port; }
    public RectF getContentRect() { return port.b; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    public void animateX(int millis, Easing.EasingFunction easing) { I.animate("phaseX", millis, easing); }
    public void animateY(int millis, Easing.EasingFunction easing) { I.animate("phaseY", millis, easing); }

    public void highlightValues(Highlight[] values) { highlighted = values; invalidate(); }
    /** Clears the highlight. */
    public void e() { highlightValues(null); }

    public void highlightValue(Highlight h, boolean callListener) {
        highlighted = h == null || mData == null || mData.getEntryForHighlight(h) == null ? null : new Highlight[]{h};
        if (callListener && selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(mData.getEntryForHighlight(h), h);
        }
        invalidate();
    }

    public abstract Highlight getHighlightByTouchPoint(float x, float y);
    protected abstract void drawChart(Canvas canvas);
    /** A drag to (x, y) that moved by (dx, dy); true when it was used. */
    protected boolean onDrag(float x, float y, float dx, float dy) { return false; }

    /**
     * Child views are not laid out here, unlike MPAndroidChart, whose onLayout lays each child
     * over the whole chart.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSetCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(Utils.convertDpToPixel(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        if (marker == null || highlighted == null) return;
        for (Highlight h : highlighted) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            marker.refreshContent(e, h);
            marker.draw(canvas, h.c, h.d);
        }
    }

    /**
     * This stub handles only down, drag, single tap, up and cancel. Gesture listeners never get
     * the long press, double tap, fling or scale callbacks that MPAndroidChart sends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || mData == null) return super.onTouchEvent(ev);
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x; downY = lastY = y; dragging = false;
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (gestureListener != null) gestureListener.onChartGestureStart(ev, lastGesture);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging && dragEnabled && onDrag(x, y, x - lastX, y - lastY)) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (gestureListener != null) gestureListener.onChartTranslate(ev, x - lastX, y - lastY);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = x; lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (gestureListener != null) gestureListener.onChartSingleTapped(ev);
                    if (highlightPerTap) {
                        Highlight h = getHighlightByTouchPoint(x, y);
                        if (h != null && highlighted != null && highlighted[0].e == h.e && highlighted[0].a == h.a) h = null;
                        highlightValue(h, true);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(ev, lastGesture);
                return true;
            default:
                return true;
        }
    }
}
