/*
 * Passes paging and row-button events from a BaseQuickAdapter list to UserManagementDetailVm.
 * Load-more raises pageNum by one and calls loadData. A click on one child view id posts a
 * StartActivityEvent for KolUserInfoAct through the view model's event manager, passing the
 * clicked row under "detail".
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

import java.io.Serializable;

public final class UserManagementDetailClickListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final UserManagementDetailVm vm;

    public UserManagementDetailClickListener(UserManagementDetailVm userManagementDetailVm) {
        this.vm = userManagementDetailVm;
    }

    @Override
    public final void onLoadMore() {
        UserManagementDetailVm userManagementDetailVm = this.vm;
        userManagementDetailVm.setPageNum(userManagementDetailVm.getPageNum() + 1);
        userManagementDetailVm.loadData();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // id of the clicked child view
        if (view.getId() == 2131365999) {
            Bundle bundle = new Bundle();
            UserManagementDetailVm userManagementDetailVm = this.vm;
            // The element of getUserList at position must implement Serializable, or the cast
            // throws ClassCastException. Position must also fall within the list.
            bundle.putSerializable("detail", (Serializable) userManagementDetailVm.getUserList().get(position));
            // The source fragment is passed here as a class-name string, taken from
            // getFragmentClass.
            StartActivityEvent startActivityEvent = new StartActivityEvent(userManagementDetailVm.getVmClass(), userManagementDetailVm.getFragmentClass().getName(), KolUserInfoAct.class);
            startActivityEvent.setOptions(bundle);
            userManagementDetailVm.getEventManager().postEvent(startActivityEvent);
        }
    }
}
