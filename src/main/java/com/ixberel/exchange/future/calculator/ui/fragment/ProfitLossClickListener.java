/*
 * Forwards a click to ProfitLossCalcFragment.adjustLeverage, passing 0 for kind 0 and 1 for every
 * other kind.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import android.view.View;

/**
 * Click handler for the leverage minus (kind 0) and plus (any other kind) icons.
 */
public final /* synthetic */ class ProfitLossClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProfitLossCalcFragment fragment;

    public ProfitLossClickListener(ProfitLossCalcFragment profitLossCalcFragment, int kind) {
        this.kind = kind;
        this.fragment = profitLossCalcFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfitLossCalcFragment fragment = this.fragment;
        // The clicked view is not read; the step taken depends only on the kind fixed at
        // construction, so a kind of 5 acts like 1.
        switch (kind) {
            case 0:
                fragment.adjustLeverage(0);
                return;
            default:
                fragment.adjustLeverage(1);
                return;
        }
    }
}
