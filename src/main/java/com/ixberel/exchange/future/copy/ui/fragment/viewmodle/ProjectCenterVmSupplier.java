/*
 * Builds on demand the parts a ProjectCenterVm exposes, and the index fixed at construction
 * chooses which one invoke returns. Index 0 gives a BannerDisplayConnector over the banner list,
 * index 1 a ProjectCenterConnector over the portfolio list, and index 2 a list of seven localized
 * labels. Any other index returns a further supplier bound to index 8 rather than a finished
 * value, so that caller must invoke the result again to get anything built.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import com.ixberel.exchange.future.copy.ui.adapter.BannerDisplayConnector;
import com.ixberel.exchange.future.copy.ui.adapter.ProjectCenterConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProjectCenterVmSupplier implements Function0 {
    public final int index;
    public final ProjectCenterVm viewModel;

    public ProjectCenterVmSupplier(ProjectCenterVm projectCenterVm, int i) {
        this.index = i;
        this.viewModel = projectCenterVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched, so 3, -1 or any larger value goes to the default branch.
        switch (this.index) {
            case 0:
                ProjectCenterVm projectCenterVm = this.viewModel;
                return new BannerDisplayConnector(projectCenterVm.getContext(), projectCenterVm.bannerList, projectCenterVm.stringsManager);
            case 1:
                return new ProjectCenterConnector(this.viewModel.portfolioList, this.viewModel.stringsManager);
            case 2:
                ProjectCenterVm projectCenterVm2 = this.viewModel;
                // The seven labels are fetched in array order through the view model's strings
                // manager and context, and every call fetches all of them again.
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953909, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953905, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953906, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953859, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953910, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953911, 4), StringsManager.getOnlineString(projectCenterVm2.stringsManager, projectCenterVm2.getContext(), 2131953912, 4)});
            default:
                // Returns a new ViewModelSuppliers.ProjectCenterIndexedSupplier tied to this view
                // model and index 8, not the value that supplier would build.
                return new ViewModelSuppliers.ProjectCenterIndexedSupplier(this.viewModel, 8);
        }
    }
}
