// Stand-in for MPAndroidChart: what all chart parts share. Fields: a enabled, b/c x/y offset in pixels.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    public boolean a = true;
    public float b = Utils.convertDpToPixel(5f), c = Utils.convertDpToPixel(5f);
    private Typeface typeface;
    private float textSize = Utils.convertDpToPixel(10f);
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return a; }
    public void setEnabled(boolean enabled) { a = enabled; }
    public float getXOffset() { return b; }
    public void setXOffset(float dp) { b = Utils.convertDpToPixel(dp); }
    public float getYOffset() { return c; }
    public void setYOffset(float dp) { c = Utils.convertDpToPixel(dp); }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface tf) { typeface = tf; }
    public float getTextSize() { return textSize; }
    /**
     * Sizes are converted here without a limit; MPAndroidChart first clamps the size to 6 to 24
     * dp.
     */
    public void setTextSize(float dp) { textSize = Utils.convertDpToPixel(dp); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
}
