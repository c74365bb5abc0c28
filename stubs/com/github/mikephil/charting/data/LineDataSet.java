// Stand-in for MPAndroidChart: a line's entries and style. Fields: v/w vertical/horizontal highlight line, y highlight
// dash, A fill drawable, B fill alpha, D draw filled, E mode, F circle colours, G circle hole colour,
// K fill formatter, L draw circles, M draw circle hole.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public boolean v = true, w = true;
    public DashPathEffect y;
    public Drawable A;
    public int B = 85;
    public boolean D;
    public Mode E = Mode.LINEAR;
    public List<Integer> F = new ArrayList<>();
    public int G = Color.WHITE;
    public IFillFormatter K;
    public boolean L = true, M = true;
    private float lineWidth = 2.5f, cubicIntensity = 0.2f;
    private int fillColor = Color.rgb(140, 234, 255), highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries) { this(entries, ""); }
    public LineDataSet(List<Entry> entries, String label) { super(entries, label); F.add(Color.rgb(140, 234, 255)); }

    public Mode getMode() { return E; }
    public void setMode(Mode mode) { E = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    public float getCubicIntensity() { return cubicIntensity; }
    public void setCubicIntensity(float v) { cubicIntensity = Math.max(0.05f, Math.min(1f, v)); }
    public void setDrawCircles(boolean enabled) { L = enabled; }
    public void setDrawCircleHole(boolean enabled) { M = enabled; }
    public void setCircleColor(int color) { F = new ArrayList<>(); F.add(color); }
    public void setDrawFilled(boolean enabled) { D = enabled; }
    public Drawable getFillDrawable() { return A; }
    public void setFillDrawable(Drawable d) { A = d; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; A = null; }
    public IFillFormatter getFillFormatter() { return K; }
    /**
     * A null formatter stays null here, and the renderer then picks its own fill line;
     * MPAndroidChart replaces null with its default fill formatter, which is also what
     * getFillFormatter returns before any formatter is set.
     */
    public void setFillFormatter(IFillFormatter f) { K = f; }
    public int getHighLightColor() { return highLightColor; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        y = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
