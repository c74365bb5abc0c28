// Stand-in for MPAndroidChart: a candle (only its type is checked by the app).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float y) { super(x, y); }
}
