/*
 * Passes paging and row-button events from a BaseQuickAdapter list to PartnerManagementVm, which
 * opens each target screen through startTargetActivity with a Bundle built from the clicked row of
 * partnerList. Load-more increments pageNumber and calls getData. Two child-view ids open
 * PartnerSecondAct with the partner id and rank. One id opens AdjustmentRecordsAct with the
 * partner id, account and real rank, and one opens AddNewPartnerAct. Any other id does nothing.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem;
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct;
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct;

import java.util.ArrayList;

public final class PartnerManagementClickListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final PartnerManagementVm vm;

    public PartnerManagementClickListener(PartnerManagementVm partnerManagementVm) {
        this.vm = partnerManagementVm;
    }

    @Override
    public final void onLoadMore() {
        PartnerManagementVm partnerManagementVm = this.vm;
        // The pageNumber field is bumped directly before getData runs, for example from 1 to 2.
        partnerManagementVm.pageNumber++;
        partnerManagementVm.getData();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // id of the clicked child view
        int id = view.getId();
        PartnerManagementVm partnerManagementVm = this.vm;
        // The two ids tested here skip both inner branches and fall through to the
        // PartnerSecondAct case at the end. Every other id is checked against the remaining two
        // ids and otherwise returns without acting.
        if (id != 2131365522 && id != 2131365521) {
            if (id == 2131364360) {
                Bundle bundle = new Bundle();
                bundle.putString("partnerId", partnerManagementVm.partnerList.get(position).getPartnerId());
                ArrayList partnerList = partnerManagementVm.partnerList;
                bundle.putString("account", ((QueryPartnerListItem) partnerList.get(position)).getAccount());
                bundle.putString("realRank", ((QueryPartnerListItem) partnerList.get(position)).getRealRank());
                partnerManagementVm.startTargetActivity(bundle, AdjustmentRecordsAct.class);
                return;
            }
            if (id == 2131364365) {
                Bundle bundle = new Bundle();
                String partnerId = partnerManagementVm.partnerList.get(position).getPartnerId();
                // A null partner id leaves pid out of the bundle, but AddNewPartnerAct is still
                // opened.
                if (partnerId != null) {
                    bundle.putString("pid", partnerId);
                }
                partnerManagementVm.startTargetActivity(bundle, AddNewPartnerAct.class);
                return;
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("pid", partnerManagementVm.partnerList.get(position).getPartnerId());
        bundle.putInt("rank", partnerManagementVm.partnerList.get(position).getRank());
        partnerManagementVm.startTargetActivity(bundle, PartnerSecondAct.class);
    }
}
