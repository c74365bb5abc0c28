/*
 * Resolves one resource-backed value for OrderLineManager per invoke, chosen by variant: either a
 * color from the manager's resources or a dp length converted to pixels.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.util.TypedValue;
import android.view.View;

import com.ixberel.exchange.R;

import kotlin.jvm.functions.Function0;

public final class OrderLineResourceProvider implements Function0 {
    public final int variant;
    public final OrderLineManager manager;

    public OrderLineResourceProvider(OrderLineManager orderLineManager, int i) {
        this.variant = i;
        this.manager = orderLineManager;
    }

    @Override
    public final Object invoke() {
        View view = this.manager;
        // Variants 0, 3 and any other value return an Integer color read with no theme applied; 1
        // and 2 return an unrounded Float converted from unit 1, TypedValue.COMPLEX_UNIT_DIP.
        switch (this.variant) {
            case 0:
                int i = OrderLineManager.initialZero;
                return Integer.valueOf(view.getResources().getColor(R.color.k015f4b, null));
            case 1:
                int i2 = OrderLineManager.initialZero;
                // Example at density 3.0: variant 1 returns 45.0 and variant 2 returns 18.0.
                return Float.valueOf(TypedValue.applyDimension(1, 15.0f, view.getResources().getDisplayMetrics()));
            case 2:
                int i3 = OrderLineManager.initialZero;
                return Float.valueOf(TypedValue.applyDimension(1, 6.0f, view.getResources().getDisplayMetrics()));
            case 3:
                int i4 = OrderLineManager.initialZero;
                return Integer.valueOf(view.getResources().getColor(R.color.k1a1a1a, null));
            default:
                int i5 = OrderLineManager.initialZero;
                return Integer.valueOf(view.getResources().getColor(R.color.kb8bfc1, null));
        }
    }
}
