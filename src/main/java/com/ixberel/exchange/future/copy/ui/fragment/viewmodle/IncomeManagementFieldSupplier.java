/*
 * Lazily builds the values an IncomeManagementVm needs, and the index fixed at construction picks
 * which one invoke returns. Index 0 gives a ProjectIncomeConnector over the view model's items.
 * Index 1 gives a list of three localized labels. Every other index gives an ObservableField
 * holding one localized string. Each string is fetched through StringsManager.getOnlineString with
 * the view model's strings manager and context, so the view model can hold several of these as
 * Function0 and build each value only when it is first asked for.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.future.copy.ui.adapter.ProjectIncomeConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IncomeManagementFieldSupplier implements Function0 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor and never changes, so one
     * instance always builds the same kind of value.
     */
    public final int index;
    public final IncomeManagementVm viewModel;

    public IncomeManagementFieldSupplier(IncomeManagementVm viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 2, 4 and 6 load one resource id. Index 3, index 5 and every value not listed,
        // such as 7, 8 or -1, load the other.
        switch (this.index) {
            case 0:
                // Each call creates a new connector, so a caller that wants one shared connector
                // must keep the first result.
                return new ProjectIncomeConnector(this.viewModel.items, this.viewModel.stringsManager);
            case 1:
                IncomeManagementVm incomeManagementVm = this.viewModel;
                // The three labels are fetched in the array's order, and that order is kept in
                // what CollectionsKt.j is handed.
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(incomeManagementVm.stringsManager, incomeManagementVm.getContext(), 2131954383, 4), StringsManager.getOnlineString(incomeManagementVm.stringsManager, incomeManagementVm.getContext(), 2131953885, 4), StringsManager.getOnlineString(incomeManagementVm.stringsManager, incomeManagementVm.getContext(), 2131954400, 4)});
            case 2:
                IncomeManagementVm incomeManagementVm2 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm2.stringsManager, incomeManagementVm2.getContext(), 2131954522, 4));
            case 3:
                IncomeManagementVm incomeManagementVm3 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm3.stringsManager, incomeManagementVm3.getContext(), 2131954875, 4));
            case 4:
                IncomeManagementVm incomeManagementVm4 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm4.stringsManager, incomeManagementVm4.getContext(), 2131954522, 4));
            case 5:
                IncomeManagementVm incomeManagementVm5 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm5.stringsManager, incomeManagementVm5.getContext(), 2131954875, 4));
            case 6:
                IncomeManagementVm incomeManagementVm6 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm6.stringsManager, incomeManagementVm6.getContext(), 2131954522, 4));
            default:
                IncomeManagementVm incomeManagementVm7 = this.viewModel;
                return new ObservableField(StringsManager.getOnlineString(incomeManagementVm7.stringsManager, incomeManagementVm7.getContext(), 2131954875, 4));
        }
    }
}
