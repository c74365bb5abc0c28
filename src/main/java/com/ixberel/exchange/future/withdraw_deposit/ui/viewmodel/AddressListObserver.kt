/*
 * Receives the withdraw address query started by loadAddresses and replaces the view model's
 * address list with the returned data. It then clears the selection, leaves select mode and
 * redraws the adapter. showLoading records whether the caller opened a loading state, so
 * onComplete or onError closes it only in that case.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp

class AddressListObserver(
    private val viewModel: AddressOnchainEditViewModle,
    val showLoading: Boolean,
    exceptionManager: ExceptionManager
) : WebRequestObserver<AssetAddressQryRsp>(
    exceptionManager
) {
    override fun onResult(result: AssetAddressQryRsp?) {
        if (result != null) {
            val addressList = result.data
            // A null response or null data leaves the current list, the selection and the mode
            // untouched.
            if (addressList != null) {
                viewModel.addresses.clear()
                viewModel.addresses.addAll(addressList)
                viewModel.addressAdapter.notifyDataSetChanged()
                viewModel.selectedAddresses.clear()
                viewModel.selectMode.set(false)

                viewModel.addressAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onComplete() {
        if (showLoading) viewModel.setLoading(false)
    }

    /**
     * Sends the closing loading event on failure too, only if loadAddresses showed one.
     */
    override fun onError(e: Throwable) {
        if (showLoading) viewModel.setLoading(false)
        super.onError(e)
    }
}
