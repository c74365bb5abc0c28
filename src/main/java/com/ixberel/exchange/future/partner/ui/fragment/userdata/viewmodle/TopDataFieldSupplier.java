/*
 * Lazily wraps one string, looked up through TopDataSelectorVm's strings manager and context, in
 * an ObservableField. Kind 0 uses one resource id and every other kind uses a second one.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class TopDataFieldSupplier implements Function0<Object> {
    // selects which value invoke() builds
    public final int kind;
    public final TopDataSelectorVm vm;

    public TopDataFieldSupplier(TopDataSelectorVm topDataSelectorVm, int kind) {
        this.kind = kind;
        this.vm = topDataSelectorVm;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TopDataSelectorVm topDataSelectorVm = this.vm;
        // Any kind other than 0, such as 1 or -1, takes the default branch.
        switch (kind) {
            case 0:
                return new ObservableField<>(StringsManager.getOnlineString(topDataSelectorVm.stringsManager, topDataSelectorVm.context, 2131954314, 4));
            default:
                return new ObservableField<>(StringsManager.getOnlineString(topDataSelectorVm.stringsManager, topDataSelectorVm.context, 2131952474, 4));
        }
    }
}
