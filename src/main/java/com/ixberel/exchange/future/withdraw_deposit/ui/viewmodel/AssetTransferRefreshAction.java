/*
 * Kotlin Function0 that calls transfer() on the held AssetTransferFragmentViewModle and returns
 * Unit, so each invoke() starts one transfer call.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssetTransferRefreshAction implements Function0 {
    public final int caseId;
    public final AssetTransferFragmentViewModle model;

    public AssetTransferRefreshAction(AssetTransferFragmentViewModle assetTransferFragmentViewModle, int caseId) {
        this.caseId = caseId;
        this.model = assetTransferFragmentViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AssetTransferFragmentViewModle assetTransferFragmentViewModle = this.model;
        // Both branches run the same call, so the outcome never depends on caseId, and any new
        // caseId value behaves the same unless a branch is added.
        switch (this.caseId) {
            case 0:
                assetTransferFragmentViewModle.transfer();
                return Unit.INSTANCE;
            default:
                assetTransferFragmentViewModle.transfer();
                return Unit.INSTANCE;
        }
    }
}
