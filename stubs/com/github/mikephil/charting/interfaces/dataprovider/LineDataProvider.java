// Stand-in for MPAndroidChart: what a line renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();
    float getYChartMin();
    float getYChartMax();
    Transformer getTransformer(YAxis.AxisDependency axis);
}
