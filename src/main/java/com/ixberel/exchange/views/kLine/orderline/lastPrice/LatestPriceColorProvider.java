/*
 * Supplies one color of the given indicator as a Kotlin Function0 that returns a boxed Integer.
 * The index fixed at construction picks which resource invoke() resolves, and the indicator's
 * Resources are read on every call.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import kotlin.jvm.functions.Function0;

public final class LatestPriceColorProvider implements Function0 {
    public final int index;
    public final LatestPriceIndicator indicator;

    public LatestPriceColorProvider(LatestPriceIndicator indicator, int index) {
        this.index = index;
        this.indicator = indicator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // index selects which color resource is resolved
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.indicator.getResources().getColor(2131099921, null));
            case 1:
                return Integer.valueOf(this.indicator.getResources().getColor(2131101078, null));
            // Any index other than 0 or 1 lands here, so out-of-range values return this color
            // instead of throwing.
            default:
                return Integer.valueOf(this.indicator.getResources().getColor(2131099794, null));
        }
    }
}
