// Stand-in for MPAndroidChart: turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);

    default String getFormattedValue(float value) { return getFormattedValue(value, null); }
}
