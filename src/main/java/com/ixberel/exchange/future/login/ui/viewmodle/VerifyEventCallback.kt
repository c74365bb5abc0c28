package com.ixberel.exchange.future.login.ui.viewmodle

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
) : (String?) -> Unit {
    override fun invoke(ticket: String?) {
        event.onFirstSend?.invoke()
        viewModel.showLoading(true)
        viewModel.loginWithPhone(ticket, null)
    }
}
