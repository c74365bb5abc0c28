// Stand-in for MPAndroidChart: an axis's range, labels and lines. Fields: h grid colour, j axis line colour, r force
// label count, s draw grid lines, t draw axis line, u draw labels, w centre labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    public int h = Color.GRAY, j = Color.GRAY;
    public boolean r, s = true, t = true, u = true, w;
    private int labelCount = 6;
    private float granularity = 1f, min, max = 1f;
    private boolean granularityEnabled, customMin, customMax;
    private IAxisValueFormatter valueFormatter;
    /** The label values last computed, and the digits to show by default. */
    public float[] labels = new float[0];
    private int digits;

    /** The grid lines here are always solid. */
    public void disableGridDashedLine() {}
    public void setDrawGridLines(boolean b) { s = b; }
    public void setDrawAxisLine(boolean b) { t = b; }
    public void setDrawLabels(boolean b) { u = b; }
    public void setCenterAxisLabels(boolean b) { w = b; }
    public int getGridColor() { return h; }
    public void setGridColor(int color) { h = color; }
    public int getAxisLineColor() { return j; }
    public void setAxisLineColor(int color) { j = color; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); r = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); r = force; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean b) { granularityEnabled = b; }
    /**
     * Returns null until a formatter is set, and setValueFormatter(null) stores null;
     * MPAndroidChart's getter supplies a default formatter built for the axis's decimal digits
     * instead.
     */
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public float getAxisMinimum() { return min; }
    public void setAxisMinimum(float v) { customMin = true; min = v; }
    public float getAxisMaximum() { return max; }
    public void setAxisMaximum(float v) { customMax = true; max = v; }

    /** Sets the range from the data unless fixed, then the label values. */
    public void calculate(float dataMin, float dataMax, float padBottom, float padTop) {
        if (!customMin) min = dataMin - padBottom;
        if (!customMax) max = dataMax + padTop;
        // When the range is empty, this stub lowers a free minimum by 1 and otherwise sets the
        // maximum to the minimum plus 1, so min = max = 5 gives 4 to 5; MPAndroidChart widens both
        // ends by 1, giving 4 to 6.
        if (max <= min) { if (!customMin) min -= 1f; if (max <= min) max = min + 1f; }
        computeLabels();
    }

    private void computeLabels() {
        float range = max - min;
        if (r) {
            float step = range / (labelCount - 1);
            labels = new float[labelCount];
            for (int k = 0; k < labelCount; k++) labels[k] = min + k * step;
            digits = digitsFor(step);
            return;
        }
        double interval = significant(range / labelCount);
        if (granularityEnabled && interval < granularity) interval = granularity;
        double mag = significant(Math.pow(10, Math.floor(Math.log10(interval))));
        if ((int) (interval / mag) > 5) interval = Math.floor(10 * mag);
        double first = Math.ceil(min / interval) * interval;
        if (w) first -= interval;
        int n = 0;
        for (double v = first; v <= max + interval * 1e-6 && n < 100; v += interval) n++;
        labels = new float[n];
        for (int k = 0; k < n; k++) labels[k] = (float) (first + k * interval + (w ? interval / 2 : 0));
        digits = digitsFor(interval);
    }

    private static double significant(double v) {
        if (v <= 0 || Double.isInfinite(v) || Double.isNaN(v)) return 1;
        double pw = Math.pow(10, 1 - (int) Math.ceil(Math.log10(v)));
        return Math.round(v * pw) / pw;
    }

    private static int digitsFor(double step) { return step <= 0 || step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step)); }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        StringBuilder p = new StringBuilder("#,##0");
        if (digits > 0) p.append('.');
        for (int k = 0; k < digits; k++) p.append('0');
        return new DecimalFormat(p.toString()).format(value);
    }
}
