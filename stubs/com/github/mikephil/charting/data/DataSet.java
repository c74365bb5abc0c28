// Stand-in for MPAndroidChart: a list of entries with its style. Fields: a colours, d axis, h form size, i form line
// width, k draw values, l draw icons, p entries.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    public List<Integer> a = new ArrayList<>();
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    /**
     * Form size and form line width default to 8 and 3 here; MPAndroidChart defaults both to NaN,
     * so that the legend's own values are used.
     */
    public float h = 8f, i = 3f;
    public boolean k = true, l = true;
    public List<T> p;
    private final String label;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private IAxisValueFormatter valueFormatter;
    private DashPathEffect formLineDashEffect;
    float yMax, yMin, xMax, xMin;

    public DataSet(List<T> entries, String label) {
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        setEntries(entries);
    }

    public String getLabel() { return label; }
    public int getColor() { return a.get(0); }
    public int getColor(int index) { return a.get(index % a.size()); }
    public void setColor(int color) { a = new ArrayList<>(); a.add(color); }
    public List<Integer> getColors() { return a; }
    public void setColors(List<Integer> colors) { a = colors; }
    public float getValueTextSize() { return valueTextSize; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    /**
     * Returns null until a formatter is set, unlike MPAndroidChart, which hands back its default
     * value formatter when none is set.
     */
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public void setDrawValues(boolean enabled) { k = enabled; }
    public boolean isDrawValuesEnabled() { return k; }
    public void setDrawIcons(boolean enabled) { l = enabled; }
    public YAxis.AxisDependency getAxisDependency() { return d; }
    public void setAxisDependency(YAxis.AxisDependency dep) { d = dep; }
    public float getFormSize() { return h; }
    public void setFormSize(float size) { h = size; }
    public float getFormLineWidth() { return i; }
    public void setFormLineWidth(float width) { i = width; }
    public DashPathEffect getFormLineDashEffect() { return formLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect e) { formLineDashEffect = e; }

    public List<T> getEntries() { return p; }
    /** Replaces the entries and recomputes the bounds. */
    public void setEntries(List<T> entries) { p = entries == null ? new ArrayList<>() : entries; calcMinMax(); }
    public List<T> getValues() { return p; }
    public void setValues(List<T> entries) { setEntries(entries); }
    public void notifyDataSetChanged() { calcMinMax(); }

    /** Recomputes the bounds. */
    public void calcMinMax() {
        yMax = xMax = -Float.MAX_VALUE;
        yMin = xMin = Float.MAX_VALUE;
        for (T e : p) {
            if (e == null) continue;
            yMax = Math.max(yMax, e.getY()); yMin = Math.min(yMin, e.getY());
            xMax = Math.max(xMax, e.getX()); xMin = Math.min(xMin, e.getX());
        }
    }

    public int getEntryCount() { return p.size(); }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }

    /** An entry value as the value text shows it. */
    public String formatValue(float v) { return valueFormatter != null ? valueFormatter.getFormattedValue(v, null) : com.github.mikephil.charting.utils.Utils.d(v); }

    /** The entry whose x is nearest, of those the nearest in y among equal x. */
    @Override
    public T getEntryForXValue(float x, float closestToY) {
        // This stub scans every entry, so unsorted lists also work; MPAndroidChart binary-searches
        // and expects the entries to be sorted by x.
        T best = null;
        for (T e : p) {
            if (e == null) continue;
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)
                    || (e.getX() == best.getX() && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) best = e;
        }
        return best;
    }
}
