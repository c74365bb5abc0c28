// Stand-in for MPAndroidChart: one point (x, y) with an optional payload b.
package com.github.mikephil.charting.data;

public class Entry {
    private float x, y;
    /** The payload (data). */
    public Object b;

    public Entry(float x, float y) { this.x = x; this.y = y; }
    public Entry(float x, float y, Object data) { this(x, y); b = data; }

    public float getX() { return x; }
    public float getY() { return y; }
    public Object getData() { return b; }
    public void setData(Object data) { b = data; }
}
