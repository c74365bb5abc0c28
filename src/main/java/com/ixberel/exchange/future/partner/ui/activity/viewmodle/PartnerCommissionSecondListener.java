/*
 * Handles paging and row taps for a commission list held by PartnerCommissionSecondVm. Load-more
 * advances the view model's offset and asks it for data. A tap on a row's root or name opens
 * PartnerRebateSecondAct for partners that have sub-partners, passing the row's ids and the view
 * model's time range through a StartActivityEvent. All list and paging state lives in the view
 * model; the listener only keeps the reference.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.partner.ui.activity.PartnerRebateSecondAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

public final class PartnerCommissionSecondListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final PartnerCommissionSecondVm vm;

    public PartnerCommissionSecondListener(PartnerCommissionSecondVm partnerCommissionSecondVm) {
        this.vm = partnerCommissionSecondVm;
    }

    @Override // com.chad.library.adapter.base.listeners.OnLoadMoreListener
    public void onLoadMore() {
        PartnerCommissionSecondVm partnerCommissionSecondVm = this.vm;
        // The offset rises by one per load-more call, before requestData runs, so it counts pages
        // rather than items.
        partnerCommissionSecondVm.setOffset(partnerCommissionSecondVm.getOffset() + 1);
        partnerCommissionSecondVm.requestData();
    }

    @Override // com.chad.library.adapter.base.listeners.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Checks the arguments and yields the clicked view's id.
        int d = view.getId();
        PartnerCommissionSecondVm partnerCommissionSecondVm = this.vm;
        if (d != R.id.llRoot && d != R.id.name) {
            return;
        }
        // Position i indexes items directly, so it must lie within the list; a row without
        // sub-partners ignores the tap.
        if (partnerCommissionSecondVm.items.get(i).getHasSubPartner()) {
            Number number = partnerCommissionSecondVm.getCommissionType();
            // With no commission type set, the tap is dropped, because the index extra could not
            // be filled.
            if (number == null) {
                return;
            }
            // intValue narrows whatever Number subtype is held; for example, a value of 3.0
            // becomes 3.
            int intValue = number.intValue();
            Class cls = partnerCommissionSecondVm.getActClass();
            StartActivityEvent startActivityEvent = new StartActivityEvent(partnerCommissionSecondVm.getVmClass(), cls, PartnerRebateSecondAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("pid", partnerCommissionSecondVm.items.get(i).getPartnerId());
            bundle.putInt("rank", partnerCommissionSecondVm.items.get(i).getIdentity());
            bundle.putInt("index", intValue);
            Number number2 = partnerCommissionSecondVm.getStartTime();
            // Time bounds go in only when set. With a null start and an end of 5000, the bundle
            // carries pid, rank, index and endTime, and has no startTime key.
            if (number2 != null) {
                bundle.putLong("startTime", number2.longValue());
            }
            Number number3 = partnerCommissionSecondVm.getEndTime();
            if (number3 != null) {
                bundle.putLong("endTime", number3.longValue());
            }
            startActivityEvent.setOptions(bundle);
            // Navigation is posted through the view model's event manager rather than started from
            // here.
            partnerCommissionSecondVm.getEventManager().postEvent(startActivityEvent);
        }
    }
}
