// Stand-in for MPAndroidChart: a point in pixels as doubles (b = x, c = y).
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double b, c;

    public MPPointD(double x, double y) { b = x; c = y; }
}
