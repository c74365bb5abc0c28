// Stand-in for MPAndroidChart: a data set with highlight lines.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineScatterCandleRadarDataSet extends IDataSet {}
