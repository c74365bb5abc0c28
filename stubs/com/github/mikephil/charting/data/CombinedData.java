// Stand-in for MPAndroidChart: line and bar data drawn together; the line sets come first in the data set list.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {}

    public void setData(LineData data) { lineData = data; rebuild(); }
    public void setData(BarData data) { barData = data; rebuild(); }
    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }

    private void rebuild() {
        i.clear();
        if (lineData != null) i.addAll(lineData.i);
        if (barData != null) i.addAll(barData.i);
        calcMinMax();
    }
}
