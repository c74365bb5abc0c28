/*
 * Reloads the internal address list after any successful request, and shows the server's message
 * when the request fails.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class RefreshObserver(
    val viewModel: AddressInternalManageViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        // The response body is ignored; any successful result triggers a reload.
        viewModel.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

}
