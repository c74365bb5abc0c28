/*
 * Passes paging and row-button events from a BaseQuickAdapter list to PartnerCommissionListVm. A
 * load-more request advances the view model's page and reloads statistics. A click on either of
 * two child views opens a second-level rebate screen, but only for rows whose item reports
 * sub-partners. The screen is opened by posting a StartActivityEvent through the view model's
 * event manager, carrying the row's partner id and identity, the request type and any time range
 * that is set.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionItem;
import com.ixberel.exchange.future.partner.ui.activity.PartnerRebateSecondAct;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

import java.util.ArrayList;

public final class PartnerCommissionClickListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final PartnerCommissionListVm vm;

    public PartnerCommissionClickListener(PartnerCommissionListVm partnerCommissionListVm) {
        this.vm = partnerCommissionListVm;
    }

    @Override
    public final void onLoadMore() {
        PartnerCommissionListVm partnerCommissionListVm = this.vm;
        // The page goes up by one before loadStatistics is called, for example from 1 to 2.
        partnerCommissionListVm.setPage(partnerCommissionListVm.getPage() + 1);
        partnerCommissionListVm.loadStatistics();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // id of the clicked child view
        int id = view.getId();
        PartnerCommissionListVm partnerCommissionListVm = this.vm;
        if (id == 2131364361 || id == 2131365965) {
            ArrayList items = partnerCommissionListVm.items;
            // A row without sub-partners ignores the click. Position must index an existing
            // element of items, or get throws.
            if (((PartnerSpotCommissionItem) items.get(position)).getHasSubPartner()) {
                StartActivityEvent startActivityEvent = new StartActivityEvent(partnerCommissionListVm.getVmClass(), KolPartnerCommissionFragment.class, PartnerRebateSecondAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("pid", ((PartnerSpotCommissionItem) items.get(position)).getPartnerId());
                bundle.putInt("rank", ((PartnerSpotCommissionItem) items.get(position)).getIdentity());
                bundle.putInt("index", partnerCommissionListVm.getRequestType());
                Number startTime = partnerCommissionListVm.getStartTime();
                // Both time bounds are optional: a null start or end time leaves that key out of
                // the bundle instead of storing a value.
                if (startTime != null) {
                    bundle.putLong("startTime", startTime.longValue());
                }
                Number endTime = partnerCommissionListVm.getEndTime();
                if (endTime != null) {
                    bundle.putLong("endTime", endTime.longValue());
                }
                startActivityEvent.setOptions(bundle);
                partnerCommissionListVm.getEventManager().postEvent(startActivityEvent);
            }
        }
    }
}
