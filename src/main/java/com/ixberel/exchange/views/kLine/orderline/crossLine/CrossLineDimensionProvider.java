/*
 * Converts one of three fixed dp lengths into pixels using the container's display metrics; the
 * unit 1 passed to applyDimension is TypedValue.COMPLEX_UNIT_DIP.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

public final class CrossLineDimensionProvider implements Function0 {
    public final int variant;
    public final InteractiveCrossLineContainer container;

    public CrossLineDimensionProvider(InteractiveCrossLineContainer interactiveCrossLineContainer, int i) {
        this.variant = i;
        this.container = interactiveCrossLineContainer;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives 40dp and variant 1 gives 8dp, both as Integers truncated toward zero;
        // any other variant gives 0.5dp as an unrounded Float, so the caller's cast must match the
        // variant.
        switch (this.variant) {
            case 0:
                InteractiveCrossLineContainer interactiveCrossLineContainer = this.container;
                int i = InteractiveCrossLineContainer.DEFAULT_INDEX;
                return Integer.valueOf((int) TypedValue.applyDimension(1, 40.0f, interactiveCrossLineContainer.getResources().getDisplayMetrics()));
            case 1:
                InteractiveCrossLineContainer interactiveCrossLineContainer2 = this.container;
                int i2 = InteractiveCrossLineContainer.DEFAULT_INDEX;
                // Example at density 1.33125: 8dp is 10.65px and returns 10, while 40dp is 53.25px
                // and returns 53.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 8.0f, interactiveCrossLineContainer2.getResources().getDisplayMetrics()));
            default:
                InteractiveCrossLineContainer interactiveCrossLineContainer3 = this.container;
                int i3 = InteractiveCrossLineContainer.DEFAULT_INDEX;
                return TypedValue.applyDimension(1, 0.5f, interactiveCrossLineContainer3.getResources().getDisplayMetrics());
        }
    }
}
