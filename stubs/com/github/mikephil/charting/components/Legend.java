// Stand-in for MPAndroidChart: the legend's settings (the app turns it off or hides its form).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }
}
