/*
 * Handles paging and info taps for a list tied to StudentClosedCopyVm. Reaching the end of the
 * list moves the view model to the next page and reloads. Tapping one of three labels in a row
 * opens a dialog showing a help text. The listener keeps no state of its own; all page and dialog
 * state lives in the view model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

final public class StudentClosedCopyListener implements OnLoadMoreListener, OnItemChildClickListener {

    /**
     * Both handlers read and change state only through this view model, so it must be the one that
     * owns the list and its adapter.
     */
    final public StudentClosedCopyVm viewModel;

    public StudentClosedCopyListener(StudentClosedCopyVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore() {
        // Load-more is switched back on for the adapter's load-more module before the next page is
        // asked for.
        this.viewModel.getHistoryConnector().getLoadMoreModule().setEnableLoadMore(true);
        // The page is bumped before updateData runs, for example from 1 to 2, so the reload
        // happens with the next page already set.
        this.viewModel.setCurrentPage(this.viewModel.getCurrentPage() + 1);
        this.viewModel.updateData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // id of the clicked child view
        switch (view.getId()) {
            case R.id.tvCount:
                // Each case builds a dialog with a null title and a text looked up through
                // getOnlineString, passing the string manager, context, resource id and 4
                // unchanged; the second showDialog argument is null.
                this.viewModel.showDialog(new DialogShowEntity((String) null, StringsManager.getOnlineString(this.viewModel.getMStringManager(), this.viewModel.context, R.string.open_qty, 4)), null);
                return;
            case R.id.tvLeverage:
                this.viewModel.showDialog(new DialogShowEntity((String) null, StringsManager.getOnlineString(this.viewModel.getMStringManager(), this.viewModel.context, R.string.margin_leverage, 4)), null);
                return;
            case R.id.tvMargin:
                this.viewModel.showDialog(new DialogShowEntity((String) null, StringsManager.getOnlineString(this.viewModel.getMStringManager(), this.viewModel.context, R.string.margin_balance, 4)), null);
                return;
            // Taps on any other child view are ignored.
            default:
                return;
        }
    }
}
