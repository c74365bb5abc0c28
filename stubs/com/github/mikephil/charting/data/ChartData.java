// Stand-in for MPAndroidChart: the data sets of a chart and their bounds. Fields: a y max, b y min, c x max, d x min,
// i the data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    public float a, b, c, d;
    public List<T> i;

    public ChartData() { this(new ArrayList<>()); }
    @SafeVarargs public ChartData(T... sets) { this(new ArrayList<>(Arrays.asList(sets))); }
    public ChartData(List<T> sets) { i = sets; calcMinMax(); }

    public List<T> getDataSets() { return i; }
    public T getDataSetByIndex(int index) { return index < 0 || index >= i.size() ? null : i.get(index); }
    public int getDataSetCount() { return i.size(); }
    public float getXMax() { return c; }
    public float getXMin() { return d; }
    public float getYMax() { return a; }
    public float getYMin() { return b; }
    public void notifyDataChanged() { calcMinMax(); }

    /** The bounds over all data sets. */
    public void calcMinMax() {
        a = c = -Float.MAX_VALUE;
        b = d = Float.MAX_VALUE;
        for (T t : i) {
            // This cast throws ClassCastException for any data set that does not extend this
            // stub's DataSet; MPAndroidChart reads the bounds through the data set interface.
            DataSet<?> s = (DataSet<?>) t;
            s.calcMinMax();
            if (s.p.isEmpty()) continue;
            a = Math.max(a, s.yMax); b = Math.min(b, s.yMin);
            c = Math.max(c, s.xMax); d = Math.min(d, s.xMin);
        }
        if (a < b) { a = b = c = d = 0f; }
    }

    public void setDrawValues(boolean enabled) { for (T t : i) ((DataSet<?>) t).setDrawValues(enabled); }
    public void setValueTextColor(int color) { for (T t : i) ((DataSet<?>) t).setValueTextColor(color); }

    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.e);
        return set == null ? null : set.getEntryForXValue(h.a, h.b);
    }
}
