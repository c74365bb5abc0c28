// Stand-in for MPAndroidChart: a selected value: a = x, b = y, c/d = its pixel position, e = data set index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public float a, b, c, d;
    public int e;

    public Highlight(float x, float y, int dataSetIndex) { a = x; b = y; e = dataSetIndex; }

    public float getX() { return a; }
    public float getY() { return b; }
    public int getDataSetIndex() { return e; }
}
