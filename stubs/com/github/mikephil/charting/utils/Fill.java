// Stand-in for MPAndroidChart: a bar fill colour.
package com.github.mikephil.charting.utils;

public class Fill {
    private int color;

    public Fill() {}
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
}
