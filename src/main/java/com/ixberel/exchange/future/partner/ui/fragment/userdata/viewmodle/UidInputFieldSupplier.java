/*
 * Lazily builds one of three values from UidInputSelectVm's strings manager and context, chosen by
 * the kind given at construction. Kind 0 passes two looked-up strings to CollectionsKt.j and
 * returns its result. Kind 1 wraps one string in an ObservableField, and any other kind wraps a
 * different string.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UidInputFieldSupplier implements Function0<Object> {
    // selects which value invoke() builds
    public final int kind;
    public final UidInputSelectVm vm;

    public UidInputFieldSupplier(UidInputSelectVm uidInputSelectVm, int kind) {
        this.kind = kind;
        this.vm = uidInputSelectVm;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UidInputSelectVm uidInputSelectVm = this.vm;
        switch (kind) {
            case 0:
                // The first lookup here is the same one that kind 1 wraps on its own.
                return CollectionsKt.j(StringsManager.getOnlineString(uidInputSelectVm.stringsManager, uidInputSelectVm.getContext(), 2131954533, 4), StringsManager.getOnlineString(uidInputSelectVm.stringsManager, uidInputSelectVm.getContext(), 2131952984, 4));
            case 1:
                return new ObservableField<>(StringsManager.getOnlineString(uidInputSelectVm.stringsManager, uidInputSelectVm.getContext(), 2131954533, 4));
            default:
                return new ObservableField<>(StringsManager.getOnlineString(uidInputSelectVm.stringsManager, uidInputSelectVm.getContext(), 2131953013, 4));
        }
    }
}
