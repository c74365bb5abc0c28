/*
 * Supplies, by variant, either 16dp converted to whole pixels with the layout's display metrics or
 * a new GlobalLayoutDispatcher built around the layout.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.util.TypedValue;

import com.ixberel.exchange.future.copy.ui.fragment.trade.GlobalLayoutDispatcher;

import kotlin.jvm.functions.Function0;

public final class DrawFragLayoutProvider implements Function0 {
    public final int variant;
    public final KLineDrawFragLayout layout;

    public DrawFragLayoutProvider(KLineDrawFragLayout layout, int variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                KLineDrawFragLayout kLineDrawFragLayout = this.layout;
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, kLineDrawFragLayout.getResources().getDisplayMetrics()));
            // Any variant other than 0 lands here; each invoke builds a separate dispatcher, so a
            // caller needing one shared instance must keep the first result.
            default:
                KLineDrawFragLayout kLineDrawFragLayout2 = this.layout;
                return new GlobalLayoutDispatcher(kLineDrawFragLayout2, 2);
        }
    }
}
