/*
 * Click listener that forwards a side choice to TargetPriceCalcFragment.selectSide: 0 for kind 0,
 * and 1 for every other kind.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import android.view.View;

public final /* synthetic */ class TargetPriceClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TargetPriceCalcFragment fragment;

    public TargetPriceClickListener(TargetPriceCalcFragment targetPriceCalcFragment, int i) {
        this.kind = i;
        this.fragment = targetPriceCalcFragment;
    }

    @Override
    public final void onClick(View view) {
        TargetPriceCalcFragment fragment = this.fragment;
        // The view argument is ignored, and a kind of 3 selects side 1, the same as 1.
        switch (kind) {
            case 0:
                fragment.selectSide(0);
                return;
            default:
                fragment.selectSide(1);
                return;
        }
    }
}
