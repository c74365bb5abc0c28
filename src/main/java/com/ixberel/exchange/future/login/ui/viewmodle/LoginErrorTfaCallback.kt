/*
 * Receives the two-factor code from a prompt and stores it on the pending third-party request with
 * the login error's ticket and step. It then resubmits the request via goolgeLoginFinal; the
 * unLock flag is ignored.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginErrorTfaCallback(
    private val thirdReq: ThirdLoginReq,
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val email: String,
) : (String?, Boolean?) -> Unit {
    override fun invoke(tfa: String?, unLock: Boolean?) {
        thirdReq.tfa = tfa
        thirdReq.ticket = loginError.ticket
        thirdReq.step = loginError.step
        viewModel.goolgeLoginFinal(thirdReq, email)
    }
}
