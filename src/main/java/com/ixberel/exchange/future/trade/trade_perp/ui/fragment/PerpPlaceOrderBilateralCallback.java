/*
 * Lets one Function0 class serve several lazy initializers and click actions of
 * PerpPlaceOrderBilateralFragment, with the mode set at construction choosing what invoke does.
 * Modes 0, 1, 2 and 4 return values from the fragment companion's getters. Mode 3 builds a
 * PerpFragmentObserver in mode 0, and every other mode places an order and returns Unit.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import com.ixberel.exchange.baseConfig.MakeOrderViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpPlaceOrderBilateralCallback implements Function0 {
    public final int mode;
    public final PerpPlaceOrderBilateralFragment fragment;

    public PerpPlaceOrderBilateralCallback(PerpPlaceOrderBilateralFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                result = PerpPlaceOrderBilateralFragment.Companion.getOrderTypeLabels(this.fragment);
                break;
            case 1:
                result = PerpPlaceOrderBilateralFragment.Companion.getTpslLabels(this.fragment);
                break;
            case 2:
                result = PerpPlaceOrderBilateralFragment.Companion.getTradeModeLabels(this.fragment);
                break;
            case 3:
                // Mode 0 is the observer's bilateral branch, which casts the fragment to
                // PerpPlaceOrderBilateralFragment.
                result = new PerpFragmentObserver(this.fragment, 0);
                break;
            case 4:
                result = PerpPlaceOrderBilateralFragment.Companion.getSizeLabels(this.fragment);
                break;
            case 5:
                // The TP/SL entity is cleared before placeOrder runs, so the order is placed with
                // a null entity.
                this.fragment.setTpslEntity(null);
                this.fragment.placeOrder(MakeOrderViewType.OpenLong);
                result = Unit.INSTANCE;
                break;
            // Mode 6 and any value not listed above open a short position.
            default:
                this.fragment.setTpslEntity(null);
                this.fragment.placeOrder(MakeOrderViewType.OpenShort);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
