// Stand-in for MPAndroidChart: bars' entries and style; y is the highlight alpha.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public int y = 120;
    private List<Fill> fills = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries) { this(entries, ""); }
    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public List<Fill> getFills() { return fills; }
    public void setFills(List<Fill> fills) { this.fills = fills == null ? new ArrayList<>() : fills; }

    /** The bar colour: from the fills if any, else from the colours. */
    public int barColor(int index) { return fills.isEmpty() ? getColor(index) : fills.get(index % fills.size()).getColor(); }
}
