/*
 * Handles the binding response started by CheckPsdObserver. On success it resets loading, stores
 * the returned ticket on the same ThirdLoginReq and hands that request to the view model's
 * loginCallback. On failure it resets loading and shows the server message as an error tip.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq

class ThirdPartBindingObserver (private val viewModel: LoginLinkedViewModle,private val request: ThirdLoginReq, exceptionManager: ExceptionManager) : WebRequestObserver<TicketRsp>(exceptionManager) {
    override fun onResult(value: TicketRsp?) {
        viewModel.setLoading(false)
        viewModel.loading = false
        val ticket = value?.ticket
        // A null response stores a null ticket but still invokes the callback.
        request.ticket = ticket
        viewModel.loginCallback?.invoke(request)

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        viewModel.loading = false
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
    override fun onComplete() {
        // Only the flag is cleared here; no loading event is posted.
        viewModel.loading = false
    }
}
