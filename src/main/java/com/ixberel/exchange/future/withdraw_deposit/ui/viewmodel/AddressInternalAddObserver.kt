/*
 * Reacts to the request that adds internal addresses. On success it closes the loading event, runs
 * the verify event's onFirstSend callback if one is set, clears the adapter's whitelistedItems and
 * reloads the list without a new loading event. On failure it closes the loading event and shows
 * the error message.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

internal class AddressInternalAddObserver(
    private val viewModel: AddressInternalEditViewModle,
    private  val verifyEvent: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager = exceptionManager) {
    override fun onResult(data: Any?) {
        viewModel.showLoading(false)
        verifyEvent.onFirstSend?.invoke()
        viewModel.adapter.whitelistedItems.clear()
        viewModel.loadData(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        viewModel.showNotice(errorData.errorMessage,NoticeTipType.ERROR)
    }
}
