/*
 * Creates on demand one helper for FundingAccountVm, chosen by kind. Kind 0 returns a
 * FundingBalanceConnector built from the view model's current list, strings manager and market
 * manager. Kind 1 returns a FundingAccountObserver of kind 0, and any other kind returns one of
 * kind 1. Both observer kinds behave the same, calling refreshAssets.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.assets.ui.adapter.FundingBalanceConnector;

import kotlin.jvm.functions.Function0;

public final class FundingAccountLazyFactory implements Function0 {
    public final int kind;
    public final FundingAccountVm viewModel;

    public FundingAccountLazyFactory(FundingAccountVm fundingAccountVm, int i) {
        this.kind = i;
        this.viewModel = fundingAccountVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FundingAccountVm fundingAccountVm;
        int i = this.kind;
        FundingAccountVm fundingAccountVm2 = this.viewModel;
        switch (i) {
            case 0:
                fundingAccountVm = fundingAccountVm2;
                // The fields are read when invoke runs, so the connector gets whatever list
                // reference the view model holds at that moment.
                return new FundingBalanceConnector(fundingAccountVm.currentList, fundingAccountVm.stringsManager, fundingAccountVm.marketManager);
            case 1:
                return new FundingAccountObserver(fundingAccountVm2, 0);
            default:
                return new FundingAccountObserver(fundingAccountVm2, 1);
        }
    }
}
