package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginErrRsp
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/**
 * Result of the three-code check on the login screen: the ticket it returns repeats the phone
 * login (MobileLoginReq carries it as ticket). [rsp] is the login error that asked for the check.
 */
class VerifyEventCallback(
    private val event: VerifyThreeCodeEvent,
    private val type: Int,
    private val viewModel: LoginViewModel,
    private val rsp: MobileLoginErrRsp?
) : (VerifyCallbackData) -> Unit {
    override fun invoke(data: VerifyCallbackData) {
        event.onFirstSend?.invoke()
        viewModel.showLoading(true)
        viewModel.loginWithPhone(data.ticket, null)
    }
}
