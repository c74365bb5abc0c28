/*
 * Mirrors AddressEditDataObserver for the internal address book. A non-null response replaces
 * addresses in place, clears selectedAddresses and resets emptyState. The loading event opened by
 * loadData is closed through showLoading(false) when the stream completes or fails.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetInternalQryRsp

internal class AddressInternalDataObserver(private val viewModel: AddressInternalEditViewModle, private val showLoading: Boolean, exceptionManager: ExceptionManager) : WebRequestObserver<AssetInternalQryRsp>(exceptionManager = exceptionManager) {
    override fun onResult(data: AssetInternalQryRsp?) {
        // A null response or list keeps the previous entries and selection as they are.
        if (data != null && data.data != null) {
            viewModel.addresses.clear()
            viewModel.addresses.addAll(data.data)
            viewModel.adapter.notifyDataSetChanged()
            viewModel.selectedAddresses.clear()
            viewModel.emptyState.set(false)
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    override fun onComplete() {
        if (showLoading) {
          viewModel.showLoading(false)
        }
    }

    /**
     * Posts the closing loading event on failure too, only when loadData showed one.
     */
    override fun onError(e: Throwable) {
        if (showLoading) {
          viewModel.showLoading(false)
        }
        super.onError(e)
    }
}
