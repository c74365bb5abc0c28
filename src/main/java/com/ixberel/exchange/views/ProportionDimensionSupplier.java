/*
 * Each invoke converts a fixed dp size to pixels with the widget's current display metrics, and
 * the type set at construction picks the size.
 */
package com.ixberel.exchange.views;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

// Lazily converts one of the widget's dp sizes to pixels, chosen by dimensionType.
public final class ProportionDimensionSupplier implements Function0 {
    public final int dimensionType;
    public final ProportionDisplayWidget widget;
    
    public ProportionDimensionSupplier(ProportionDisplayWidget widget, int dimensionType) {
        this.dimensionType = dimensionType;
        this.widget = widget;
    }
    
    @Override
    public final Object invoke() {
        switch (dimensionType) {
            case 0:
                // Type 0 returns the float result as is, for example 32.0F at density 2.0. The
                // other cases truncate to int.
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, widget.getResources().getDisplayMetrics());
            case 1:
                // Truncation drops the fraction, so 4dp gives 8 at density 2.0 and 6 at density
                // 1.5.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, widget.getResources().getDisplayMetrics());
            default:
                // Any type other than 0 or 1 yields 1dp truncated, which is 0 at density 0.75.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, widget.getResources().getDisplayMetrics());
        }
    }
}
