/*
 * Lazily builds one of three values from InputSelectVm's strings manager and context, chosen by
 * the kind fixed at construction. Kind 0 and kind 1 each wrap one looked-up string in an
 * ObservableField. Any other kind passes two looked-up strings to CollectionsKt.j and returns its
 * result.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class InputSelectFieldSupplier implements Function0<Object> {
    // selects which value invoke() builds
    public final int kind;
    public final InputSelectVm vm;

    public InputSelectFieldSupplier(InputSelectVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InputSelectVm inputSelectVm = this.vm;
        // The same instance always takes the same branch, since kind never changes; for example
        // kind 5 lands in default, whose first lookup is the same one kind 0 wraps.
        switch (kind) {
            case 0:
                return new ObservableField<>(StringsManager.getOnlineString(inputSelectVm.stringsManager, inputSelectVm.getContext(), 2131953252, 4));
            case 1:
                return new ObservableField<>(StringsManager.getOnlineString(inputSelectVm.stringsManager, inputSelectVm.getContext(), 2131953012, 4));
            default:
                return CollectionsKt.j(StringsManager.getOnlineString(inputSelectVm.stringsManager, inputSelectVm.getContext(), 2131953252, 4), StringsManager.getOnlineString(inputSelectVm.stringsManager, inputSelectVm.getContext(), 2131952947, 4));
        }
    }
}
