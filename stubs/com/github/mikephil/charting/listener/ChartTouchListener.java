// Stand-in for MPAndroidChart: the kinds of chart gesture.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, ROTATE, SINGLE_TAP }
}
