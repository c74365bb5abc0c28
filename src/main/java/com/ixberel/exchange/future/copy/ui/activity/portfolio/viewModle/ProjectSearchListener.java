/*
 * Connects a BaseQuickAdapter list to a ProjectSearchVm. A load-more request keeps loading enabled
 * on the view model's connector, raises the page and refetches. A child click on one view id
 * builds a dialog event whose two texts come from the view model's StringsManager, then posts it
 * through the view model's event manager.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

public final class ProjectSearchListener implements OnItemChildClickListener, OnLoadMoreListener {
    public final ProjectSearchVm vm;

    public ProjectSearchListener(ProjectSearchVm vm) {
        this.vm = vm;
    }

    @Override // com.chad.library.adapter.base.listeners.OnLoadMoreListener
    public final void onLoadMore() {
        ProjectSearchVm viewModel = this.vm;
        // Load-more is switched on before the fetch; the page is raised next so that getData reads
        // the new page number.
        viewModel.getConnector().getLoadMoreModule().setEnableLoadMore(true);
        viewModel.setCurrentPage(viewModel.getCurrentPage() + 1);
        viewModel.getData();
    }

    @Override // com.chad.library.adapter.base.listeners.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Clicks on any other child view id do nothing.
        if (view.getId() == 2131364703) {
            ProjectSearchVm projectSearchVm = this.vm;
            // Both texts are looked up with the view model's context and the trailing argument 4
            // at click time; position i is not used, so every row shows the same dialog.
            CommonNewDialogEvent commonNewDialogEvent = new CommonNewDialogEvent(projectSearchVm.getViewModelClass(), new DialogShowEntity(StringsManager.getOnlineString(projectSearchVm.getMStringManager(), projectSearchVm.context, 2131953906, 4), StringsManager.getOnlineString(projectSearchVm.getMStringManager(), projectSearchVm.context, 2131953819, 4)));
            // The target and style are set on the event before postEvent, because the event leaves
            // this method at that call.
            commonNewDialogEvent.target = projectSearchVm.getActivityClass().getName();
            commonNewDialogEvent.setStyle(CommonDialogNew.DialogShowStyle.One);
            projectSearchVm.getEventManager().postEvent(commonNewDialogEvent);
        }
    }
}
