/*
 * Observer for an address request whose body is ignored; AddressManageViewModel subscribes it to
 * the delete call. On success it reloads the list, and on error, after base handling, it shows the
 * server message.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class AddressManageInitObserver(private val viewModel: AddressManageViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        viewModel.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
