// Stand-in for MPAndroidChart: slices' entries and style.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace, selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * Stores dp unconverted; MPAndroidChart stores pixels.
     */
    public void setSliceSpace(float dp) { sliceSpace = Math.max(0f, Math.min(20f, dp)); }
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float dp) { selectionShift = dp; }
}
