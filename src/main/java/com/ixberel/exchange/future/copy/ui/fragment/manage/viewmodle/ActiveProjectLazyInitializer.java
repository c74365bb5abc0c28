/*
 * Kotlin Function0 that builds one of two values for ActiveProjectManagementVm, chosen by variant.
 * Variant 0 builds the list connector; any other number builds the header text field.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.future.copy.ui.adapter.ActiveProjectListConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class ActiveProjectLazyInitializer implements Function0 {
    /**
     * Only 0 is special; every other value, including negatives, takes the default branch.
     */
    public final int variant;
    public final ActiveProjectManagementVm viewModel;

    public ActiveProjectLazyInitializer(ActiveProjectManagementVm activeProjectManagementVm, int variant) {
        this.variant = variant;
        this.viewModel = activeProjectManagementVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActiveProjectManagementVm activeProjectManagementVm;
        switch (this.variant) {
            case 0:
                activeProjectManagementVm = this.viewModel;
                // Each invoke builds a new connector from the view model's connector and strings
                // manager.
                ActiveProjectListConnector activeProjectListConnector = new ActiveProjectListConnector(activeProjectManagementVm.getConnector(), activeProjectManagementVm.getStringsManager());
                return activeProjectListConnector;
            default:
                // The count is read once, when invoke runs, and placed in a new field; for
                // example, a count of 3 gives the label, two spaces, then 3/6.
                activeProjectManagementVm = this.viewModel;
                // Label text followed by the count out of 6
                return new ObservableField(new SpannableStringBuilder(StringsManager.getOnlineString(activeProjectManagementVm.getStringsManager(), activeProjectManagementVm.getContext(), 2131953853, 4) + "  " + activeProjectManagementVm.getCount() + "/6"));
        }
    }
}
