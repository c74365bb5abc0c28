/*
 * Creates on demand one helper for UnifiedCoinListVm. Kind 0 returns an OverviewCoinListConnector
 * built from the view model's coin list, strings manager and market manager. Any other kind
 * returns an ObserverDispatcher built from the view model and the fixed argument 4.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.assets.ui.adapter.OverviewCoinListConnector;

import app.chart.callbacks.ObserverDispatcher;

import kotlin.jvm.functions.Function0;

public final class UnifiedCoinListLazyFactory implements Function0 {
    public final int kind;
    public final UnifiedCoinListVm viewModel;

    public UnifiedCoinListLazyFactory(UnifiedCoinListVm unifiedCoinListVm, int i) {
        this.kind = i;
        this.viewModel = unifiedCoinListVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UnifiedCoinListVm unifiedCoinListVm;
        int i = this.kind;
        UnifiedCoinListVm unifiedCoinListVm2 = this.viewModel;
        switch (i) {
            case 0:
                unifiedCoinListVm = unifiedCoinListVm2;
                // The fields are read when invoke runs, so the connector gets the coin list
                // reference current at that moment.
                return new OverviewCoinListConnector(unifiedCoinListVm.coinList, unifiedCoinListVm.stringsManager, unifiedCoinListVm.marketManager);
            default:
                return new ObserverDispatcher(unifiedCoinListVm2, 4);
        }
    }
}
