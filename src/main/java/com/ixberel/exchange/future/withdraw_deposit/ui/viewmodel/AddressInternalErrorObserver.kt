/*
 * Handles an internal address request whose outcome only needs a refresh. On success it reloads
 * the list without a loading event. On failure it shows the error notice after the base handling
 * and posts no loading event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

internal class AddressInternalErrorObserver(
    private val viewModel: AddressInternalEditViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager = exceptionManager) {
    override fun onResult(data: Any?) {
        viewModel.loadData(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage,NoticeTipType.ERROR)
    }

}
