/*
 * Completes a TFA or verification-code check by putting the returned ticket on the login request
 * and calling authLoginFinal. On errors it resets loading, triggers the TFA retry and shows a
 * notice.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import androidx.fragment.app.DialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq

class CheckTfaOrVcodeObserver(
    private val viewModel: LoginViewModel,
    private val loginReq: ThirdLoginReq,
    private val email: String?,
    private val dialog: DialogFragment?,
    exceptionManager: ExceptionManager
) : WebRequestObserver<TicketRsp>(exceptionManager) {

    /**
     * Overridden with an empty body, so completion itself does nothing here.
     */
    override fun onComplete() {

    }

    override fun onResult(t: TicketRsp?) {
        // If the response or its ticket is null, this sets the ticket to null, and the final login
        // still runs.
        loginReq.ticket = t?.ticket
        // The dialog is passed on as the view, so the final login step can refer to the same
        // dialog.
        viewModel.authLoginFinal(loginReq, email, view = dialog)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.apply {
            showLoading(false)
            loginCodeSendTfaEvent?.retryState?.invoke()
            showNotice(errorData.errorMessage,NoticeTipType.ERROR)
        }
    }
}
