// Stand-in for MPAndroidChart: the data of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... sets) { super(sets); }
    public LineData(List<ILineDataSet> sets) { super(sets); }
}
