// Stand-in for MPAndroidChart: the x axis. Fields: I label rotation, J keep the first and last labels inside, K position.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public float I;
    public boolean J;
    public XAxisPosition K = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return K; }
    public void setPosition(XAxisPosition pos) { K = pos; }
    public float getLabelRotationAngle() { return I; }
    public void setLabelRotationAngle(float angle) { I = angle; }
    public void setAvoidFirstLastClipping(boolean b) { J = b; }
}
