/*
 * Handles paging and child-view taps for a partner list held by PartnerSecondVm. Load-more raises
 * the view model's page and fetches again. Taps on a row's commission, add or adjustment controls
 * open PartnerSecondAct, AddNewPartnerAct or AdjustmentRecordsAct, passing that row's details in a
 * Bundle through the view model's startActivity. Taps on any other view id do nothing.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct;
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct;

public final class PartnerSecondListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final PartnerSecondVm vm;

    public PartnerSecondListener(PartnerSecondVm partnerSecondVm) {
        this.vm = partnerSecondVm;
    }

    @Override // com.chad.library.adapter.base.listeners.OnLoadMoreListener
    public void onLoadMore() {
        PartnerSecondVm partnerSecondVm = this.vm;
        // The page is raised before loading so that loadData asks for the next page. Nothing here
        // lowers it again; PartnerSecondVm does that if the load fails.
        partnerSecondVm.page++;
        partnerSecondVm.getData();
    }

    @Override // com.chad.library.adapter.base.listeners.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Checks the arguments and yields the clicked view's id.
        int d = view.getId();
        PartnerSecondVm partnerSecondVm = this.vm;
        // Both the commission container and its text lead here, but only rows whose flag is set
        // respond. Opening PartnerSecondAct from this list goes one level deeper, carrying the
        // row's pid and rank.
        if (d == R.id.allCommissionsRl || d == R.id.allCommissionsTv) {
            if (partnerSecondVm.items.get(i).getFlag()) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", partnerSecondVm.items.get(i).getPartnerId());
                bundle.putInt("rank", partnerSecondVm.items.get(i).getRank());
                partnerSecondVm.startActivity(bundle, PartnerSecondAct.class);
            }
        } else if (d == R.id.tvAdd) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("pid", partnerSecondVm.items.get(i).getPartnerId());
            partnerSecondVm.startActivity(bundle2, AddNewPartnerAct.class);
        } else if (d == R.id.tvAdjustment) {
            // This bundle uses the key partnerId rather than pid and adds account and realRank as
            // strings, so its keys differ from the other two branches. Position i must lie within
            // items for every branch.
            Bundle bundle3 = new Bundle();
            bundle3.putString("partnerId", partnerSecondVm.items.get(i).getPartnerId());
            bundle3.putString("account", partnerSecondVm.items.get(i).getAccount());
            bundle3.putString("realRank", partnerSecondVm.items.get(i).getRealRank());
            partnerSecondVm.startActivity(bundle3, AdjustmentRecordsAct.class);
        }
    }
}
