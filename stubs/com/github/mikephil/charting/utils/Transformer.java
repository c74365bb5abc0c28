// Stand-in for MPAndroidChart: maps chart values to pixels inside the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler port;
    float xMin, xMax = 1, yMin, yMax = 1;

    public Transformer(ViewPortHandler port) { this.port = port; }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin; this.xMax = xMax == xMin ? xMin + 1 : xMax;
        this.yMin = yMin; this.yMax = yMax == yMin ? yMin + 1 : yMax;
    }

    /**
     * Linear map with no zoom or pan, unlike MPAndroidChart, which also applies the viewport's
     * touch matrix.
     */
    public float px(float x) { return port.b.left + (x - xMin) / (xMax - xMin) * port.b.width(); }
    public float py(float y) { return port.b.bottom - (y - yMin) / (yMax - yMin) * port.b.height(); }
    public float valueX(float px) { return xMin + (px - port.b.left) / port.b.width() * (xMax - xMin); }

    /** Pixel position of a value. */
    public MPPointD getPixelForValues(float x, float y) { return new MPPointD(px(x), py(y)); }
}
