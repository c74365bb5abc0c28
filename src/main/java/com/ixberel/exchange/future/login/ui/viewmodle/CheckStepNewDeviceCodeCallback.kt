/*
 * Implements the new-device dialog's code-sent callback: the reported ticket is written onto the
 * held ThirdLoginReq, and the final third-party login is then retried with the login error's user
 * email.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog

class CheckStepNewDeviceCodeCallback(
    private val thirdReq: ThirdLoginReq,
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp
    ) : LoginTFANewDeviceDialog.CodeSendCallBack {
    override fun onCodeSent(ticket: String) {
        thirdReq.ticket = ticket
        viewModel.goolgeLoginFinal(thirdReq,loginError.userEmail)
    }
}
