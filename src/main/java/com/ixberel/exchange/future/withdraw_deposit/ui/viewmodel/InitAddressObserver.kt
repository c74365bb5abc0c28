/*
 * Handles a request whose success only triggers a quiet reload of the address list. On failure it
 * posts an error notice; unlike the add and remove observers, it sends no loading event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class InitAddressObserver(
    private val viewModel: AddressOnchainEditViewModle,
    exceptionManager: ExceptionManager
):WebRequestObserver<Any?>(exceptionManager) {

    override fun onResult(result: Any?) {
        viewModel.loadAddresses(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
