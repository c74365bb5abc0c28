/*
 * Zero-argument supplier that wraps an online string from the view model's StringsManager and
 * context in a new ObservableField. Kind 0 and any other kind differ only in the numeric id passed
 * to getOnlineString.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class UnFreezenTitleProvider implements Function0 {
    public final UnFreezenAccountViewModle viewModel;
    public final int kind;

    public UnFreezenTitleProvider(UnFreezenAccountViewModle unFreezenAccountViewModle, int kind) {
        this.kind = kind;
        this.viewModel = unFreezenAccountViewModle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UnFreezenAccountViewModle viewModel = this.viewModel;
                // Every invoke builds a new ObservableField, so a caller that needs one shared
                // field must keep the first result.
                return new ObservableField(StringsManager.getOnlineString(viewModel.getStringsManager(), viewModel.context, 2131951686, 4));
            default:
                UnFreezenAccountViewModle unFreezenAccountViewModle = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(unFreezenAccountViewModle.getStringsManager(), unFreezenAccountViewModle.context, 2131951688, 4));
        }
    }
}
