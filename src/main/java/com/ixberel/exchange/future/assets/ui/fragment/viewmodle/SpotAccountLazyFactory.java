/*
 * Creates on demand one helper for SpotAccountVm. Kind 0 returns a SpotAccountObserver of kind 1,
 * and kind 1 returns one of kind 0. Any other kind returns a SpotAssetOverviewConnector over the
 * view model's displayed list.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.assets.ui.adapter.SpotAssetOverviewConnector;

import kotlin.jvm.functions.Function0;

public final class SpotAccountLazyFactory implements Function0 {
    public final int kind;
    public final SpotAccountVm viewModel;

    public SpotAccountLazyFactory(SpotAccountVm spotAccountVm, int i) {
        this.kind = i;
        this.viewModel = spotAccountVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpotAccountVm spotAccountVm;
        int i = this.kind;
        SpotAccountVm spotAccountVm2 = this.viewModel;
        switch (i) {
            case 0:
                return new SpotAccountObserver(spotAccountVm2, 1);
            case 1:
                return new SpotAccountObserver(spotAccountVm2, 0);
            default:
                spotAccountVm = spotAccountVm2;
                // The displayed list and managers are read when invoke runs, so the connector gets
                // the references current at that moment.
                return new SpotAssetOverviewConnector(spotAccountVm.displayedList, spotAccountVm.stringsManager, spotAccountVm.marketManager);
        }
    }
}
