package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.Observer;

/**
 * Both kinds behave the same. Any change, including a null value, triggers refreshAssets, and the
 * payload is ignored.
 */
public final class FundingAccountObserver implements Observer {
    public final int kind;
    public final FundingAccountVm viewModel;

    public FundingAccountObserver(FundingAccountVm fundingAccountVm, int kind) {
        this.kind = kind;
        this.viewModel = fundingAccountVm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FundingAccountVm fundingAccountVm = this.viewModel;
        switch (this.kind) {
            case 0:
                fundingAccountVm.refreshAssets();
                return;
            default:
                fundingAccountVm.refreshAssets();
                return;
        }
    }
}
