/*
 * Creates on demand one helper object for AssetSummaryVm, chosen by kind. Kind 2 returns a
 * DepositWithdrawRecordConnector built from the view model's strings, market and color managers.
 * Every other kind returns a new AssetSummaryObserver whose kind comes from a fixed table. The
 * result is typed Object, so the caller must cast it according to the kind it passed.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.assets.ui.adapter.DepositWithdrawRecordConnector;

import kotlin.jvm.functions.Function0;

public final class AssetSummaryLazyFactory implements Function0 {
    public final int kind;
    public final AssetSummaryVm viewModel;

    public AssetSummaryLazyFactory(AssetSummaryVm assetSummaryVm, int i) {
        this.kind = i;
        this.viewModel = assetSummaryVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AssetSummaryVm assetSummaryVm;
        int i = this.kind;
        AssetSummaryVm assetSummaryVm2 = this.viewModel;
        // Observer kinds by factory kind: 0 to 4, 1 to 5, 3 to 3, 4 to 0, 5 to 7, 6 to 2, 7 to 1,
        // and any other kind to 6.
        switch (i) {
            case 0:
                return new AssetSummaryObserver(assetSummaryVm2, 4);
            case 1:
                return new AssetSummaryObserver(assetSummaryVm2, 5);
            case 2:
                assetSummaryVm = assetSummaryVm2;
                // The three manager fields are read when invoke runs, not when the factory is
                // built, so they must already be set on the view model by then.
                return new DepositWithdrawRecordConnector(assetSummaryVm.stringsManager, assetSummaryVm.marketManager, assetSummaryVm.colorManager);
            case 3:
                return new AssetSummaryObserver(assetSummaryVm2, 3);
            case 4:
                return new AssetSummaryObserver(assetSummaryVm2, 0);
            case 5:
                return new AssetSummaryObserver(assetSummaryVm2, 7);
            case 6:
                return new AssetSummaryObserver(assetSummaryVm2, 2);
            case 7:
                return new AssetSummaryObserver(assetSummaryVm2, 1);
            default:
                return new AssetSummaryObserver(assetSummaryVm2, 6);
        }
    }
}
