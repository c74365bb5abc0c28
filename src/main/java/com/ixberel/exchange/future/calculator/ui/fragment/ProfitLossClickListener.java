package com.ixberel.exchange.future.calculator.ui.fragment;

import android.view.View;

/**
 * Click handler for the two side buttons. Kind 0 selects side 0, and any other kind selects side
 * 1.
 */
public final /* synthetic */ class ProfitLossClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProfitLossCalcFragment fragment;

    public ProfitLossClickListener(ProfitLossCalcFragment profitLossCalcFragment, int i) {
        this.kind = i;
        this.fragment = profitLossCalcFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfitLossCalcFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // prepareSideChange always runs before selectSide, on both branches.
                fragment.prepareSideChange();
                fragment.selectSide(0);
                return;
            default:
                fragment.prepareSideChange();
                fragment.selectSide(1);
                return;
        }
    }
}
