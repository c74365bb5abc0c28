/*
 * Handles taps on the deposit address list. Tapping a row's update button posts a dialog event for
 * changing that address's remark. Tapping the row itself asks the data store to make that address
 * the default, showing loading while InitRefreshObserver waits for the result.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressItem
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAddressDefalutReq
import com.ixberel.exchange.presentation.viewevents.ChangeDepositRemarkDialogEvent

class DepositAddressClickListener(
    val viewModel: DepositAddressManageViewModel,
    val activity: DepositAddressAct,
) : OnItemChildClickListener, OnItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is cast before the view id is checked, so every child click needs a
        // DepositAddressItem at position. Ids other than btn_update do nothing.
        val data = adapter.data[position] as DepositAddressItem
        when (view.id) {
            R.id.btn_update -> {
                viewModel.apply {
                    val eventData = ChangeDepositRemarkDialogEvent().apply {
                        sourceClass = DepositAddressManageViewModel::class.java
                        targetName = viewModel.activityName
                        // This VerifyCallbackHandler is the one imported from the login package,
                        // not the class of the same name in this package. It receives the tag 17
                        // with the row and activity.
                        handler = VerifyCallbackHandler(viewModel, 17, data, activity)
                    }
                    eventManager.postEvent(eventData)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewModel.apply {
            showLoading(true)
            val data = adapter.data[position] as DepositAddressItem
            // The request is tied to the activity's lifecycle through lifecycleTransformer.
            dataStore.setupAsDefaultAccountobserve(UpdateDepositAddressDefalutReq(data.id))
                .compose(observableHelper.lifecycleTransformer(activity, null))
                .subscribe(InitRefreshObserver(this, exceptionManager))
        }

    }
}
