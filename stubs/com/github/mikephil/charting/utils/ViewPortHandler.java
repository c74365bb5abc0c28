// Stand-in for MPAndroidChart: the chart's content area (b) inside the view.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF b = new RectF();

    public RectF getContentRect() { return b; }
}
