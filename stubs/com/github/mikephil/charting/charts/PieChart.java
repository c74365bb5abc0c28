// Stand-in for MPAndroidChart: a pie chart with an optional hole and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean usePercent, drawHole = true, drawEntryLabels = true, drawCenterText = true, rotationEnabled = true;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f, transparentRadius = 55f, rotationAngle = 270f, cx, cy, radius;
    private final RectF oval = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean b) { usePercent = b; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean b) { drawHole = b; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setDrawEntryLabels(boolean b) { drawEntryLabels = b; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentRadius = percent; }
    public void setDrawCenterText(boolean b) { drawCenterText = b; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setRotationEnabled(boolean b) { rotationEnabled = b; }

    private float total(PieDataSet s) { float t = 0f; for (PieEntry e : s.p) t += Math.abs(e.getY()); return t; }

    private boolean isHighlighted(int index) {
        if (highlighted != null) for (Highlight h : highlighted) if ((int) h.a == index) return true;
        return false;
    }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet s = mData.getDataSet();
        float shift = Utils.convertDpToPixel(s.getSelectionShift()), w = getWidth() - extraLeft - extraRight, h = getHeight() - extraTop - extraBottom;
        cx = extraLeft + w / 2; cy = extraTop + h / 2; radius = Math.max(0f, Math.min(w, h) / 2 - shift);
        port.b.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total(s), angle = rotationAngle, phase = I.getPhaseX() * I.getPhaseY();
        float space = radius > 0 ? (float) Math.toDegrees(Utils.convertDpToPixel(s.getSliceSpace()) / radius) : 0f;
        float[] mids = new float[s.p.size()];
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.p.size() && total > 0; i++) {
            float sweep = Math.abs(s.p.get(i).getY()) / total * 360f * phase;
            mids[i] = angle + sweep / 2;
            double mid = Math.toRadians(mids[i]);
            float d = isHighlighted(i) ? shift : 0f, dx = (float) Math.cos(mid) * d, dy = (float) Math.sin(mid) * d;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(s.getColor(i));
            c.drawArc(oval, angle + space / 2, Math.max(0f, sweep - space), true, paint);
            if (d > 0) for (Highlight hl : highlighted) if ((int) hl.a == i) {
                hl.c = cx + (float) Math.cos(mid) * radius; hl.d = cy + (float) Math.sin(mid) * radius;
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentRadius > holeRadius) {
                paint.setColor(holeColor);
                paint.setAlpha(100);
                c.drawCircle(cx, cy, radius * transparentRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            c.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        float textRadius = drawHole ? radius * (100f + holeRadius) / 200f : radius * 0.7f;
        for (int i = 0; i < s.p.size() && total > 0; i++) {
            PieEntry e = s.p.get(i);
            float x = cx + (float) Math.cos(Math.toRadians(mids[i])) * textRadius, y = cy + (float) Math.sin(Math.toRadians(mids[i])) * textRadius;
            paint.setColor(s.getValueTextColor());
            paint.setTextSize(Utils.convertDpToPixel(s.getValueTextSize()));
            if (s.k) c.drawText(s.formatValue(usePercent ? Math.abs(e.getY()) / total * 100f : e.getY()), x, y, paint);
            // Entry labels here take the data set's value text colour and size. MPAndroidChart
            // paints them with their own entry label settings, white by default.
            if (drawEntryLabels && e.getLabel() != null) c.drawText(e.getLabel(), x, y + paint.getTextSize(), paint);
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            // Centre text is drawn here as one plain line, dropping the spans and line breaks that
            // MPAndroidChart lays out with a StaticLayout.
            c.drawText(centerText.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet s = mData == null ? null : mData.getDataSet();
        float dist = (float) Math.hypot(x - cx, y - cy), total = s == null ? 0f : total(s);
        if (s == null || total <= 0 || dist > radius || (drawHole && dist < radius * holeRadius / 100f)) return null;
        float rel = (((float) Math.toDegrees(Math.atan2(y - cy, x - cx)) - rotationAngle) % 360f + 360f) % 360f, acc = 0f;
        for (int i = 0; i < s.p.size(); i++) {
            acc += Math.abs(s.p.get(i).getY()) / total * 360f;
            if (rel <= acc) return new Highlight(i, s.p.get(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected boolean onDrag(float x, float y, float dx, float dy) {
        if (!rotationEnabled) return false;
        double before = Math.atan2(y - dy - cy, x - dx - cx), after = Math.atan2(y - cy, x - cx);
        rotationAngle += (float) Math.toDegrees(after - before);
        invalidate();
        return true;
    }
}
