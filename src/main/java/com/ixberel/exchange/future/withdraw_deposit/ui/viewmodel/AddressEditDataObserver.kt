/*
 * Applies a successful withdraw-address query to AddressEditViewModle. If the request was started
 * with a loading event, it also posts the matching closing loading event once the stream
 * completes.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp

internal class AddressEditDataObserver(private val viewModel: AddressEditViewModle, private val showLoading: Boolean, exceptionManager: ExceptionManager) : WebRequestObserver<AssetAddressQryRsp>(exceptionManager = exceptionManager) {
    override fun onResult(data: AssetAddressQryRsp?) {
        // A null response or null list leaves addresses, tempAddresses and emptyFlag untouched.
        // Otherwise the list is replaced in place, because the adapter holds this same ArrayList
        // instance.
        if (data != null && data.data != null) {
            viewModel.addresses.clear()
            viewModel.addresses.addAll(data.data)
            viewModel.adapter.notifyDataSetChanged()
            viewModel.tempAddresses.clear()
            viewModel.emptyFlag.set(false)
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    override fun onComplete() {
        if (showLoading) {
            LoadingEvent(viewModel.viewModelClass, viewModel.activityClass).apply {
                cancelable = false
                viewModel.eventManager.postEvent(this)
            }
        }
    }
}
