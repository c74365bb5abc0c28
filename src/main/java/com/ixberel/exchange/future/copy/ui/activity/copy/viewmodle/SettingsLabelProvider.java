/*
 * Supplies the starting text for a StudentCopySettingsVm label as an ObservableField. Every
 * invoke() call builds a new field and reads the view model's strings manager and context at that
 * moment, so two calls give two separate fields.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

/* Lazily builds a label field of StudentCopySettingsVm; id selects which label. */
public final class SettingsLabelProvider implements Function0 {
    public final int id;
    public final StudentCopySettingsVm viewModel;

    public SettingsLabelProvider(StudentCopySettingsVm studentCopySettingsVm, int id) {
        this.id = id;
        this.viewModel = studentCopySettingsVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 takes the first branch. Every other value, including negatives, falls to
        // default and gets the second string.
        switch (id) {
            case 0: {
                StudentCopySettingsVm vm = viewModel;
                // The fixed suffix ": -- USDT" is appended, so the label shows a dashed
                // placeholder amount until the field is set to something else.
                return new ObservableField<>(StringsManager.getOnlineString(vm.stringsManager, vm.getContext(), 2131954327, 4)
                        .concat(": -- USDT"));
            }
            default: {
                StudentCopySettingsVm vm = viewModel;
                return new ObservableField<>(StringsManager.getOnlineString(vm.stringsManager, vm.getContext(), 2131952004, 4));
            }
        }
    }
}
