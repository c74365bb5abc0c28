/*
 * Forwards paging and row-button events from a BaseQuickAdapter list to a PendingReviewVm.
 * Load-more raises the view model's page counter and then calls getData. A child click on either
 * of two view ids calls reviewCopy with a different first argument, the row position and the
 * clicked row's item id.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;

public final class PendingReviewListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final PendingReviewVm vm;

    public PendingReviewListener(PendingReviewVm vm) {
        this.vm = vm;
    }

    @Override // com.chad.library.adapter.base.listeners.OnLoadMoreListener
    public final void onLoadMore() {
        PendingReviewVm viewModel = this.vm;
        // The page is raised before the fetch, so getData reads the new page number.
        viewModel.setCurrentPage(viewModel.getCurrentPage() + 1);
        viewModel.getData();
    }

    @Override // com.chad.library.adapter.base.listeners.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int id = view.getId();
        PendingReviewVm pendingReviewVm = this.vm;
        // Position i indexes getPendingItems directly, so that list must line up with the adapter
        // rows; clicks on any other view id are ignored.
        if (id == 2131362286) {
            pendingReviewVm.reviewCopy(2, i, pendingReviewVm.getPendingItems().get(i).getId());
        } else if (id == 2131362293) {
            pendingReviewVm.reviewCopy(1, i, pendingReviewVm.getPendingItems().get(i).getId());
        }
    }
}
