/*
 * A no-argument Kotlin callback for the sub-transfer view model. Action 0 clears the chosen
 * currency and the typed amount, then calls updateAsset. Any other action only calls updateAsset.
 * Both paths return Unit.INSTANCE, which is the Kotlin void result.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubTransferResetCallback implements Function0 {
    // Selects which of the callback bodies runs.
    public final int action;
    public final SubTransferFragmentViewModle viewModel;

    public SubTransferResetCallback(SubTransferFragmentViewModle subTransferFragmentViewModle, int action) {
        this.action = action;
        this.viewModel = subTransferFragmentViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                SubTransferFragmentViewModle subTransferFragmentViewModle = this.viewModel;
                // Both fields are cleared before updateAsset, so the refresh runs with no currency
                // and no amount set.
                subTransferFragmentViewModle.currency.set(null);
                subTransferFragmentViewModle.amountInput.set(null);
                subTransferFragmentViewModle.updateAsset();
                return Unit.INSTANCE;
            default:
                this.viewModel.updateAsset();
                return Unit.INSTANCE;
        }
    }
}
