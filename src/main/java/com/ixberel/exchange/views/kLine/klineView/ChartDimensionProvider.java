/*
 * Converts a fixed dp length, chosen by variant, into pixels using the chart's current display
 * metrics each time invoke runs.
 */
package com.ixberel.exchange.views.kLine.klineView;

import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChartDimensionProvider implements Function0 {
    public final int variant;
    public final AdvancedKLineChart chart;

    public ChartDimensionProvider(AdvancedKLineChart chart, int variant) {
        this.variant = variant;
        this.chart = chart;
    }

    @Override
    public final Object invoke() {
        View view = this.chart;
        // Variants 0 and 1 return the raw Float; 2, 3 and any other value return an Integer
        // truncated toward zero, so callers must cast to the matching type.
        switch (this.variant) {
            case 0:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, view.getResources().getDisplayMetrics());
            case 1:
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, view.getResources().getDisplayMetrics());
            case 2:
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, view.getResources().getDisplayMetrics()));
            case 3:
                // Truncation example at a density of 2.75: 2dp is 5.5px and becomes 5, while 32dp
                // in case 2 is exactly 88.
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            default:
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, view.getResources().getDisplayMetrics()));
        }
    }
}
