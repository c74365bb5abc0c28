/*
 * Forwards events from the historical project list to HistoricalProjectManagementVm. A load-more
 * request advances the view model's page and fetches again. A tap on a row's details area posts an
 * event that opens PortfolioProfitInfoAct with that row's portfolio id.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

public final class HistoricalProjectListListener implements OnItemChildClickListener, OnLoadMoreListener {
    public final HistoricalProjectManagementVm viewModel;

    public HistoricalProjectListListener(HistoricalProjectManagementVm historicalProjectManagementVm) {
        this.viewModel = historicalProjectManagementVm;
    }

    @Override
    public void onLoadMore() {
        HistoricalProjectManagementVm historicalProjectManagementVm = this.viewModel;
        // The page goes up before getData runs; getData lowers it again if the fetch fails.
        historicalProjectManagementVm.setPage(historicalProjectManagementVm.getPage() + 1);
        historicalProjectManagementVm.getData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Other child views in the row are ignored; only the details area reacts.
        if (view.getId() == R.id.clDetails) {
            Bundle bundle = new Bundle();
            HistoricalProjectManagementVm historicalProjectManagementVm = this.viewModel;
            // Position i indexes the view model's items directly, so it must follow the adapter's
            // data order; the id is stored under the key portfolioId.
            bundle.putString("portfolioId", historicalProjectManagementVm.getItems().get(i).getPortfolioId());
            // The event carries the view model and fragment classes as its source and the activity
            // to start; the bundle is attached before the event is posted.
            StartActivityEvent startActivityEvent = new StartActivityEvent(historicalProjectManagementVm.getVmClass(), historicalProjectManagementVm.getFragmentClass(), PortfolioProfitInfoAct.class);
            startActivityEvent.setOptions(bundle);
            historicalProjectManagementVm.getEventManager().postEvent(startActivityEvent);
        }
    }
}
