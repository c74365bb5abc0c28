/*
 * Kotlin Function0 over a DepositMainViewModel, where caseId picks one of four results. Cases 0
 * and 1 return what StringsManager.getOnlineString gives for two different resource ids. Case 2
 * and every other value wrap the same drawable, taken from the view model's context, in a new
 * ObservableField.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class DepositMainSupplier implements Function0 {
    public final int caseId;
    public final DepositMainViewModel model;

    public DepositMainSupplier(DepositMainViewModel depositMainViewModel, int i) {
        this.caseId = i;
        this.model = depositMainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        DepositMainViewModel depositMainViewModel = this.model;
        switch (i) {
            case 0:
                return StringsManager.getOnlineString(depositMainViewModel.stringsManager, depositMainViewModel.context, 2131951823, 4);
            case 1:
                return StringsManager.getOnlineString(depositMainViewModel.stringsManager, depositMainViewModel.context, 2131951824, 4);
            case 2:
                // Case 2 and default are identical, and each call creates its own ObservableField
                // around a drawable fetched again from the context.
                return new ObservableField(depositMainViewModel.getContext().getDrawable(2131231208));
            default:
                return new ObservableField(depositMainViewModel.getContext().getDrawable(2131231208));
        }
    }
}
