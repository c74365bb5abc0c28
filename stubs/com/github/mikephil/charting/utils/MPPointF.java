// Stand-in for MPAndroidChart: a point in pixels (b = x, c = y).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float b, c;

    public MPPointF(float x, float y) { b = x; c = y; }
}
