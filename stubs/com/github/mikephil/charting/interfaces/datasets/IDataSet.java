// Stand-in for MPAndroidChart: what every data set offers to charts and callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public interface IDataSet {
    Entry getEntryForXValue(float x, float closestToY);
    void setValueFormatter(IAxisValueFormatter formatter);
    void setValueTextSize(float size);
}
