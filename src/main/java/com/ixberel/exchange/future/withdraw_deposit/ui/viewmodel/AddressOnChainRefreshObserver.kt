/*
 * Handles a request whose reply body is ignored. Success reloads the address list through the view
 * model. Failure runs the base error handling and then shows the error message.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class AddressOnChainRefreshObserver(private val viewModel: AddressOnChainManageViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(result: Any?) {
       viewModel.loadAddressList()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }


}
