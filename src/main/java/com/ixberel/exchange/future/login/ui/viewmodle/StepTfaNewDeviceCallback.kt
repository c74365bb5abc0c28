/*
 * Restarts the second login step after the new-device dialog reports that a code was sent, using
 * the dialog's ticket.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog

class StepTfaNewDeviceCallback(
    private val viewModel: LoginViewModel,
    private val errorRsp: LoginErrorRsp,
    private val account: String,
    private val mobile: String?
) : LoginTFANewDeviceDialog.CodeSendCallBack {
    override fun onCodeSent(ticket: String) {
        // A null mobile is sent as an empty string; the email comes from the error response.
        viewModel.loginTwo(
            account, mobile ?: "", ticket, errorRsp.userEmail
        )
    }
}
