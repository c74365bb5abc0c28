/*
 * Handles the first step check made by VerifyPasskeyViewModel.initData: it hides the loading
 * indicator and saves the returned ticket, which checkPasskey later sends back.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp

class InitTicketObserver(val viewModel: VerifyPasskeyViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun onResult(data: StepCheckRsp?) {
        viewModel.postLoading(false)
        val rsp = data
        // A null response or a null ticket leaves an empty ticket.
        viewModel.ticket = rsp?.ticket ?: ""
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.postLoading(false)
    }
}
