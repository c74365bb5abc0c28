/*
 * Function object run after a new-device check returns a LoginOneStep; it retries the final
 * third-party login with that step's ticket.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

internal class CheckNewDeviceStepAction(
    private val thirdReq: ThirdLoginReq,
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp
) : (LoginOneStep) -> Unit {
    override fun invoke(loginStepOne: LoginOneStep) {
        // The ticket must be set before the retry, because goolgeLoginFinal receives this same
        // request object.
        thirdReq.ticket = loginStepOne.ticket
        viewModel.goolgeLoginFinal(thirdReq, loginError.userEmail)
    }
}
