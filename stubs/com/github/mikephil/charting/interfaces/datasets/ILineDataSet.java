// Stand-in for MPAndroidChart: a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends ILineScatterCandleRadarDataSet {}
