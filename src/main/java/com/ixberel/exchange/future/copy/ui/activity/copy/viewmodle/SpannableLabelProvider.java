/*
 * Supplies the starting text for a StudentCopyTpslVm label as an ObservableField that holds a
 * SpannableString. Each invoke() call builds a fresh field, reading the view model's strings
 * manager and context at call time.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

/* Lazily builds a spannable label field of StudentCopyTpslVm; id selects which label. */
public final class SpannableLabelProvider implements Function0 {
    public final int id;
    public final StudentCopyTpslVm viewModel;

    public SpannableLabelProvider(StudentCopyTpslVm studentCopyTpslVm, int id) {
        this.id = id;
        this.viewModel = studentCopyTpslVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id 0 gets the first string. Any other id, including negative ones, goes to default and
        // gets the second.
        switch (id) {
            case 0: {
                StudentCopyTpslVm vm = viewModel;
                // SpannableString.valueOf wraps the looked-up text, so code that holds this field
                // can attach styling spans to it without another conversion.
                return new ObservableField<>(SpannableString.valueOf(StringsManager.getOnlineString(vm.stringsManager,
                        vm.getContext(), 2131953830, 4)));
            }
            default: {
                StudentCopyTpslVm vm = viewModel;
                return new ObservableField<>(SpannableString.valueOf(StringsManager.getOnlineString(vm.stringsManager,
                        vm.getContext(), 2131953829, 4)));
            }
        }
    }
}
