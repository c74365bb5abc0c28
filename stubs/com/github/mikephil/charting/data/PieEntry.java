// Stand-in for MPAndroidChart: one slice; its value is y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) { super(0f, value); }
    public PieEntry(float x, float value, Object data) { super(x, value, data); }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
