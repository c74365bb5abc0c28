// Stand-in for MPAndroidChart: charts with x and y axes: axis ranges, labels, grid, bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(YAxis.AxisDependency.LEFT), right = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftT = new Transformer(port), rightT = new Transformer(port);
    private LineChartRenderer renderer = new LineChartRenderer(this, I, port);
    private boolean drawGridBackground, drawBorders, highlightPerDrag = true, drawBarShadow, highlightFullBar;
    private float[] fixedOffsets;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return left; }
    public YAxis getAxisRight() { return right; }
    public LineChartRenderer getRenderer() { return renderer; }
    public void setRenderer(LineChartRenderer r) { renderer = r; }
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? rightT : leftT; }
    @Override public LineData getLineData() { return null; }
    public BarData getBarData() { return null; }
    public void setDrawGridBackground(boolean b) { drawGridBackground = b; }
    public void setDrawBorders(boolean b) { drawBorders = b; }
    public void setHighlightPerDragEnabled(boolean b) { highlightPerDrag = b; }
    public void setDrawBarShadow(boolean b) { drawBarShadow = b; }
    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
    public void setHighlightFullBarEnabled(boolean b) { highlightFullBar = b; }
    /** The whole x range is always shown here (no zoom), so these change nothing. */
    public void setScaleEnabled(boolean b) {}
    public void setPinchZoom(boolean b) {}
    public void setAutoScaleMinMaxEnabled(boolean b) {}
    public void setVisibleXRangeMinimum(float range) {}
    /** Fixed content offsets in pixels. */
    public void setViewPortOffsets(float l, float t, float r, float b) { fixedOffsets = new float[]{l, t, r, b}; invalidate(); }
    public float getYMax() { return mData == null ? 0f : mData.a; }
    public float getYMin() { return mData == null ? 0f : mData.b; }
    /**
     * This stub takes only the left axis, while MPAndroidChart returns the lower of the left and
     * right axis minimums here and the higher of the two maximums below.
     */
    @Override public float getYChartMin() { return left.getAxisMinimum(); }
    @Override public float getYChartMax() { return left.getAxisMaximum(); }

    private void prepare() {
        float xMin = mData.d, xMax = mData.c;
        BarData bd = getBarData();
        // Bars always get half a bar width of padding at both x ends here. MPAndroidChart's
        // BarChart adds that padding only after setFitBars(true).
        if (bd != null) { xMin -= bd.getBarWidth() / 2; xMax += bd.getBarWidth() / 2; }
        xAxis.calculate(xMin, xMax, 0f, 0f);
        for (YAxis y : new YAxis[]{left, right}) {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (Object o : mData.i) {
                DataSet<?> s = (DataSet<?>) o;
                if (s.d != y.getAxisDependency() || s.p.isEmpty()) continue;
                min = Math.min(min, s.getYMin()); max = Math.max(max, s.getYMax());
            }
            if (min > max) { min = mData.b; max = mData.a; }
            float range = Math.abs(max - min);
            y.calculate(min, max, range * y.J / 100f, range * y.I / 100f);
        }
        RectF r = port.b;
        if (fixedOffsets != null) {
            r.set(fixedOffsets[0], fixedOffsets[1], getWidth() - fixedOffsets[2], getHeight() - fixedOffsets[3]);
        } else {
            // Automatic offsets here are only the label sizes plus the extra offsets. They leave
            // out MPAndroidChart's 15 dp minimum offset and any room for the legend.
            float xh = xAxis.a && xAxis.u ? xLabelHeight() + xAxis.c : 0f;
            r.set(extraLeft + yLabelWidth(left), extraTop + (xAxis.K == XAxis.XAxisPosition.TOP ? xh : 0f),
                    getWidth() - extraRight - yLabelWidth(right), getHeight() - extraBottom - (xAxis.K == XAxis.XAxisPosition.BOTTOM ? xh : 0f));
        }
        leftT.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), left.getAxisMinimum(), left.getAxisMaximum());
        rightT.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), right.getAxisMinimum(), right.getAxisMaximum());
    }

    private void textStyle(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(axis.getTextSize());
        paint.setColor(axis.getTextColor());
    }

    private float yLabelWidth(YAxis y) {
        if (!y.a || !y.u) return 0f;
        textStyle(y);
        float w = 0f;
        for (float v : y.labels) w = Math.max(w, paint.measureText(y.getFormattedLabel(v)));
        return w + y.b;
    }

    private float xLabelHeight() {
        textStyle(xAxis);
        float w = 0f, h = paint.descent() - paint.ascent();
        for (float v : xAxis.labels) w = Math.max(w, paint.measureText(xAxis.getFormattedLabel(v)));
        double rad = Math.toRadians(xAxis.I);
        return (float) (Math.abs(Math.sin(rad)) * w + Math.abs(Math.cos(rad)) * h);
    }

    @Override
    protected void drawChart(Canvas c) {
        prepare();
        RectF r = port.b;
        paint.setPathEffect(null);
        if (drawGridBackground) { paint.setStyle(Paint.Style.FILL); paint.setColor(Color.rgb(240, 240, 240)); c.drawRect(r, paint); }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.a && xAxis.s) {
            paint.setColor(xAxis.h);
            for (float v : xAxis.labels) { float x = leftT.px(v); if (x >= r.left && x <= r.right) c.drawLine(x, r.top, x, r.bottom, paint); }
        }
        for (YAxis y : new YAxis[]{left, right}) {
            if (!y.a || !y.s) continue;
            paint.setColor(y.h);
            Transformer t = getTransformer(y.getAxisDependency());
            for (float v : y.labels) { float py = t.py(v); if (py >= r.top && py <= r.bottom) c.drawLine(r.left, py, r.right, py, paint); }
        }
        c.save();
        c.clipRect(r);
        drawBars(c);
        renderer.drawData(c);
        c.restore();
        renderer.drawExtras(c);
        renderer.drawValues(c);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.a && xAxis.t) {
            paint.setColor(xAxis.j);
            float y = xAxis.K == XAxis.XAxisPosition.TOP ? r.top : r.bottom;
            c.drawLine(r.left, y, r.right, y, paint);
        }
        if (left.a && left.t) { paint.setColor(left.j); c.drawLine(r.left, r.top, r.left, r.bottom, paint); }
        if (right.a && right.t) { paint.setColor(right.j); c.drawLine(r.right, r.top, r.right, r.bottom, paint); }
        if (drawBorders) { paint.setColor(Color.BLACK); c.drawRect(r, paint); }
        drawLabels(c, r);
        if (highlighted != null) renderer.drawHighlighted(c, highlighted);
    }

    private void drawLabels(Canvas c, RectF r) {
        if (xAxis.a && xAxis.u) {
            textStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float h = xLabelHeight(), fh = paint.descent() - paint.ascent();
            float cy = xAxis.K == XAxis.XAxisPosition.TOP ? r.top - xAxis.c - h / 2 : r.bottom + xAxis.c + h / 2;
            for (float v : xAxis.labels) {
                float x = leftT.px(v);
                if (x < r.left - 1 || x > r.right + 1) continue;
                String s = xAxis.getFormattedLabel(v);
                if (xAxis.J) { float half = paint.measureText(s) / 2; x = Math.max(half, Math.min(getWidth() - half, x)); }
                c.save();
                c.rotate(xAxis.I, x, cy);
                c.drawText(s, x, cy + fh / 2 - paint.descent(), paint);
                c.restore();
            }
        }
        for (YAxis y : new YAxis[]{left, right}) {
            if (!y.a || !y.u) continue;
            textStyle(y);
            boolean isLeft = y == left;
            paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Transformer t = getTransformer(y.getAxisDependency());
            float x = isLeft ? r.left - y.b : r.right + y.b, off = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            for (float v : y.labels) {
                float py = t.py(v);
                if (py >= r.top - 1 && py <= r.bottom + 1) c.drawText(y.getFormattedLabel(v), x, py + off, paint);
            }
        }
    }

    private void drawBars(Canvas c) {
        BarData bd = getBarData();
        if (bd == null) return;
        float half = bd.getBarWidth() / 2, phaseY = I.getPhaseY();
        int base = mData.getDataSetCount() - bd.getDataSetCount();
        RectF r = port.b;
        for (int k = 0; k < bd.getDataSetCount(); k++) {
            BarDataSet s = (BarDataSet) bd.getDataSetByIndex(k);
            Transformer t = getTransformer(s.d);
            YAxis y = s.d == YAxis.AxisDependency.RIGHT ? right : left;
            float y0 = t.py(Math.max(y.getAxisMinimum(), Math.min(y.getAxisMaximum(), 0f)));
            int n = (int) Math.ceil(s.p.size() * I.getPhaseX());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n && i < s.p.size(); i++) {
                BarEntry e = s.p.get(i);
                float l = t.px(e.getX() - half), rt = t.px(e.getX() + half), y1 = t.py(e.getY() * phaseY);
                if (drawBarShadow) { paint.setColor(Color.rgb(215, 215, 215)); c.drawRect(l, r.top, rt, r.bottom, paint); }
                paint.setColor(s.barColor(i));
                c.drawRect(l, Math.min(y0, y1), rt, Math.max(y0, y1), paint);
                if (highlighted != null) for (Highlight h : highlighted) {
                    if (h.e != base + k || h.a != e.getX()) continue;
                    paint.setColor(Color.BLACK);
                    paint.setAlpha(s.y);
                    c.drawRect(l, highlightFullBar ? r.top : Math.min(y0, y1), rt, highlightFullBar ? r.bottom : Math.max(y0, y1), paint);
                    h.c = (l + rt) / 2; h.d = y1;
                }
                if (s.k) {
                    paint.setColor(s.getValueTextColor());
                    paint.setTextSize(Utils.convertDpToPixel(s.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Values always go above the bar's upper edge here, also for negative bars,
                    // which MPAndroidChart draws below the bar's end.
                    c.drawText(s.formatValue(e.getY()), (l + rt) / 2, Math.min(y0, y1) - Utils.convertDpToPixel(3f), paint);
                }
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int k = 0; k < mData.getDataSetCount(); k++) {
            DataSet<?> s = (DataSet<?>) mData.getDataSetByIndex(k);
            Transformer t = getTransformer(s.d);
            Entry e = s.getEntryForXValue(t.valueX(x), Float.NaN);
            if (e == null) continue;
            float px = t.px(e.getX()), py = t.py(e.getY()), dx = Math.abs(px - x), dy = Math.abs(py - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx; bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), k);
                best.c = px; best.d = py;
            }
        }
        return best;
    }

    @Override
    protected boolean onDrag(float x, float y, float dx, float dy) {
        if (!highlightPerDrag) return false;
        highlightValue(getHighlightByTouchPoint(x, y), true);
        return true;
    }
}
