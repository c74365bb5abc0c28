/*
 * Kotlin Function0 that, on each invoke(), wraps in a new ObservableField the value
 * StringsManager.getOnlineString returns for the held AddAddressViewModle's string manager and
 * context, using one resource id for caseId 0 and another for every other caseId.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class AddAddressFieldSupplier implements Function0 {
    public final int caseId;
    public final AddAddressViewModle model;

    public AddAddressFieldSupplier(AddAddressViewModle addAddressViewModle, int caseId) {
        this.caseId = caseId;
        this.model = addAddressViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddAddressViewModle addAddressViewModle = this.model;
        // caseId is fixed at construction, so an instance always takes the same branch, and
        // negative or larger values all fall to default.
        switch (this.caseId) {
            case 0:
                return new ObservableField(StringsManager.getOnlineString(addAddressViewModle.getMStringManager(), addAddressViewModle.getContext(), 2131955029, 4));
            default:
                return new ObservableField(StringsManager.getOnlineString(addAddressViewModle.getMStringManager(), addAddressViewModle.getContext(), 2131954943, 4));
        }
    }
}
