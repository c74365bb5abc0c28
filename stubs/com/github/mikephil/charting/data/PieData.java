// Stand-in for MPAndroidChart: the data of a pie chart (one data set).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) { super(set); }

    public PieDataSet getDataSet() { return i.isEmpty() ? null : i.get(0); }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet s = getDataSet();
        int index = (int) h.a;
        return s == null || index < 0 || index >= s.p.size() ? null : s.p.get(index);
    }
}
