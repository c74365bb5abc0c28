// Stand-in for MPAndroidChart: draws the line data sets of a chart. Fields: a the content area, h the chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

public class LineChartRenderer {
    public final ViewPortHandler a;
    public final LineDataProvider h;
    protected final ChartAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        h = chart; this.animator = animator; a = viewPortHandler;
    }

    private List<LineDataSet> sets() {
        List<LineDataSet> out = new ArrayList<>();
        LineData d = h.getLineData();
        if (d != null) for (ILineDataSet s : d.getDataSets()) if (s instanceof LineDataSet && !((LineDataSet) s).p.isEmpty()) out.add((LineDataSet) s);
        return out;
    }

    private int count(LineDataSet s) { return Math.min(s.p.size(), (int) Math.ceil(s.p.size() * animator.getPhaseX())); }

    private float[] point(Transformer t, Entry e) { return new float[]{t.px(e.getX()), t.py(e.getY() * animator.getPhaseY())}; }

    private Path linePath(LineDataSet s, Transformer t, int n) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float[] p = point(t, s.p.get(i));
            if (i == 0) { path.moveTo(p[0], p[1]); continue; }
            float[] q = point(t, s.p.get(i - 1));
            switch (s.E) {
                case STEPPED: path.lineTo(p[0], q[1]); path.lineTo(p[0], p[1]); break;
                case HORIZONTAL_BEZIER: float mx = (q[0] + p[0]) / 2; path.cubicTo(mx, q[1], mx, p[1], p[0], p[1]); break;
                case CUBIC_BEZIER:
                    float k = s.getCubicIntensity();
                    float[] pp = point(t, s.p.get(Math.max(0, i - 2))), nx = point(t, s.p.get(Math.min(n - 1, i + 1)));
                    path.cubicTo(q[0] + (p[0] - pp[0]) * k, q[1] + (p[1] - pp[1]) * k, p[0] - (nx[0] - q[0]) * k, p[1] - (nx[1] - q[1]) * k, p[0], p[1]);
                    break;
                default: path.lineTo(p[0], p[1]);
            }
        }
        return path;
    }

    public void drawData(Canvas c) {
        for (LineDataSet s : sets()) {
            int n = count(s);
            if (n == 0) continue;
            Transformer t = h.getTransformer(s.d);
            Path path = linePath(s, t, n);
            if (s.D) {
                // Without a fill formatter, this stub looks only at this set and the chart bounds;
                // MPAndroidChart's default also checks the whole line data. A set from 2 to 5 next
                // to one reaching -3 fills to 0 there, but to the chart minimum here.
                float fy = s.K != null ? s.K.getFillLinePosition(s, h)
                        : s.getYMax() > 0 && s.getYMin() < 0 ? 0f : s.getYMin() >= 0 ? h.getYChartMin() : h.getYChartMax();
                Path fill = new Path(path);
                fill.lineTo(t.px(s.p.get(n - 1).getX()), t.py(fy));
                fill.lineTo(t.px(s.p.get(0).getX()), t.py(fy));
                fill.close();
                if (s.A != null) {
                    c.save();
                    c.clipPath(fill);
                    s.A.setBounds((int) a.b.left, (int) a.b.top, (int) a.b.right, (int) a.b.bottom);
                    s.A.draw(c);
                    c.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(s.getFillColor());
                    paint.setAlpha(s.B);
                    c.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(s.getColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(s.getLineWidth()));
            c.drawPath(path, paint);
        }
    }

    /** The circles on the points. */
    public void drawExtras(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet s : sets()) {
            if (!s.L) continue;
            Transformer t = h.getTransformer(s.d);
            for (int i = 0; i < count(s); i++) {
                float[] p = point(t, s.p.get(i));
                paint.setColor(s.F.isEmpty() ? s.getColor() : s.F.get(i % s.F.size()));
                // Circle and hole radii are fixed at 4 and 2 dp here; MPAndroidChart takes them
                // from the data set, where they default to 8 and 4 dp.
                c.drawCircle(p[0], p[1], Utils.convertDpToPixel(4f), paint);
                if (s.M) { paint.setColor(s.G); c.drawCircle(p[0], p[1], Utils.convertDpToPixel(2f), paint); }
            }
        }
    }

    public void drawValues(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (LineDataSet s : sets()) {
            if (!s.k) continue;
            Transformer t = h.getTransformer(s.d);
            paint.setColor(s.getValueTextColor());
            paint.setTextSize(Utils.convertDpToPixel(s.getValueTextSize()));
            for (int i = 0; i < count(s); i++) {
                float[] p = point(t, s.p.get(i));
                // Text sits a fixed 5 dp above every point, even off-screen; MPAndroidChart raises
                // it by 1.75 circle radii, or half that without circles, and skips values outside
                // the viewport or when there are too many entries to show.
                c.drawText(s.formatValue(s.p.get(i).getY()), p[0], p[1] - Utils.convertDpToPixel(5f), paint);
            }
        }
    }

    /** Sets each highlight's pixel position (c, d) and draws its lines. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData d = h.getLineData();
        if (d == null) return;
        for (Highlight hl : indices) {
            if (!(d.getDataSetByIndex(hl.e) instanceof LineDataSet)) continue;
            LineDataSet s = (LineDataSet) d.getDataSetByIndex(hl.e);
            Entry e = s.getEntryForXValue(hl.a, hl.b);
            if (e == null) continue;
            MPPointD p = h.getTransformer(s.d).getPixelForValues(e.getX(), e.getY() * animator.getPhaseY());
            hl.c = (float) p.b;
            hl.d = (float) p.c;
            drawHighlightLines(c, hl.c, hl.d, s);
        }
    }

    public void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        LineDataSet s = (LineDataSet) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(s.getHighLightColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        paint.setPathEffect(s.y);
        if (s.v) c.drawLine(x, a.b.top, x, a.b.bottom, paint);
        if (s.w) c.drawLine(a.b.left, y, a.b.right, y, paint);
        paint.setPathEffect(null);
    }
}
