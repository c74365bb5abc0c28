/*
 * Creates on demand one helper for PerpetualCoinListVm. Kind 0 returns a PerpetualBalanceConnector
 * built from the view model's asset details, strings manager and market manager. Any other kind
 * returns an ObserverDispatcher built from the view model and the fixed argument 3.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.assets.ui.adapter.PerpetualBalanceConnector;

import app.chart.callbacks.ObserverDispatcher;

import kotlin.jvm.functions.Function0;

public final class PerpetualCoinListLazyFactory implements Function0 {
    public final int kind;
    public final PerpetualCoinListVm viewModel;

    public PerpetualCoinListLazyFactory(PerpetualCoinListVm perpetualCoinListVm, int i) {
        this.kind = i;
        this.viewModel = perpetualCoinListVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PerpetualCoinListVm perpetualCoinListVm;
        int i = this.kind;
        PerpetualCoinListVm perpetualCoinListVm2 = this.viewModel;
        switch (i) {
            case 0:
                perpetualCoinListVm = perpetualCoinListVm2;
                // The three fields are read when invoke runs, so they must be set on the view
                // model by then.
                return new PerpetualBalanceConnector(perpetualCoinListVm.assetDetails, perpetualCoinListVm.stringsManager, perpetualCoinListVm.marketManager);
            default:
                return new ObserverDispatcher(perpetualCoinListVm2, 3);
        }
    }
}
