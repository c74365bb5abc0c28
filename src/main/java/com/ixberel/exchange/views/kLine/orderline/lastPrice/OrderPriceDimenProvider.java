/*
 * Computes one pixel size or one color for an OrderPriceLine on demand, as a Kotlin Function0
 * chosen by the index fixed at construction. Sizes convert density-independent values through the
 * line's current display metrics. Colors are read from the line's resources, so each invoke()
 * reflects the Resources in effect at that moment.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

public final class OrderPriceDimenProvider implements Function0 {
    public final int index;
    public final OrderPriceLine line;

    public OrderPriceDimenProvider(OrderPriceLine line, int i) {
        this.index = i;
        this.line = line;
    }

    /**
     * Cases 4 and 5 return a boxed Float. Every other case returns a boxed Integer, so a caller
     * must unbox to the type that matches the index it was given.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int applyDimension;
        int applyDimension2;
        int applyDimension3;
        int applyDimension4;
        float applyDimension5;
        float applyDimension6;
        int applyDimension7;
        int color;
        int color2;
        int color3;
        // index selects a dp size (cases 0-6) or a color resource (7 and above)
        switch (this.index) {
            case 0:
                int i = OrderPriceLine.DEFAULT_VALUE;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The int cast truncates, so 2 dp at
                // density 2.625 gives 5.25 and returns 5, while at density 2.0 it returns exactly
                // 4.
                applyDimension = (int) TypedValue.applyDimension(1, (float) 2, this.line.getResources().getDisplayMetrics());
                return applyDimension;
            case 1:
                int i2 = OrderPriceLine.DEFAULT_VALUE;
                // For example, 10 dp at density 3.0 returns 30.
                applyDimension2 = (int) TypedValue.applyDimension(1, (float) 10, this.line.getResources().getDisplayMetrics());
                return applyDimension2;
            case 2:
                int i3 = OrderPriceLine.DEFAULT_VALUE;
                applyDimension3 = (int) TypedValue.applyDimension(1, (float) 12, this.line.getResources().getDisplayMetrics());
                return applyDimension3;
            case 3:
                int i4 = OrderPriceLine.DEFAULT_VALUE;
                applyDimension4 = (int) TypedValue.applyDimension(1, (float) 2, this.line.getResources().getDisplayMetrics());
                return applyDimension4;
            case 4:
                int i5 = OrderPriceLine.DEFAULT_VALUE;
                // Kept as a float, so 8 dp at density 2.625 returns 21.0 and 2 dp in case 5
                // returns 5.25, with no truncation.
                applyDimension5 = TypedValue.applyDimension(1, 8, this.line.getResources().getDisplayMetrics());
                return applyDimension5;
            case 5:
                int i6 = OrderPriceLine.DEFAULT_VALUE;
                applyDimension6 = TypedValue.applyDimension(1, 2, this.line.getResources().getDisplayMetrics());
                return applyDimension6;
            case 6:
                int i7 = OrderPriceLine.DEFAULT_VALUE;
                // For example, 18 dp at density 1.5 returns 27.
                applyDimension7 = (int) TypedValue.applyDimension(1, (float) 18, this.line.getResources().getDisplayMetrics());
                return applyDimension7;
            case 7:
                int i8 = OrderPriceLine.DEFAULT_VALUE;
                color = this.line.getResources().getColor(2131101048, null);
                return color;
            case 8:
                int i9 = OrderPriceLine.DEFAULT_VALUE;
                color2 = this.line.getResources().getColor(2131101052, null);
                return color2;
            // Every index above 8, and any negative index, falls through to this color.
            default:
                int i10 = OrderPriceLine.DEFAULT_VALUE;
                color3 = this.line.getResources().getColor(2131101057, null);
                return color3;
        }
    }
}
