/*
 * Handles the reply to a whitelist address add request for AddressOnchainEditViewModle. On success
 * it closes loading, reports the first send to the verify event and reloads the list quietly. On
 * failure it closes loading and posts an error notice.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class AddTowClickObserver(
    private val viewModel: AddressOnchainEditViewModle,
    val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
):WebRequestObserver<Any?>(exceptionManager) {

    override fun onResult(result: Any?) {
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        viewModel.addressAdapter.whiteListItems.clear()
        // The reload passes false, so no new loading event is posted after the one just closed
        // above.
        viewModel.loadAddresses(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
