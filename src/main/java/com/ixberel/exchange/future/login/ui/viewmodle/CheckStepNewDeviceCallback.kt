/*
 * Runs after the new-device dialog reports that a code was sent, and continues the final login
 * with the returned ticket.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog

class CheckStepNewDeviceCallback(
    private val loginReq: ThirdLoginReq,
    private val viewModel: LoginViewModel,
    private val errorRsp: LoginErrorRsp,
) : LoginTFANewDeviceDialog.CodeSendCallBack {
    override fun onCodeSent(ticket: String) {
        // Writes the ticket into the shared request object, so it stays on loginReq for any later
        // retry.
        loginReq.ticket = ticket
        viewModel.authLoginFinal(loginReq, errorRsp.userEmail)
    }
}
