/*
 * Takes the result of the first login step and calls loginTwo with that step's ticket, the stored
 * account and mode, and the email from an earlier login error.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

internal class LoginStepOneTicketCallback(
    private val viewModel: LoginViewModle,
    private val account: String,
    private val mode: String,
    private val loginError: LoginErrorRsp,
) : (LoginOneStep) -> Unit {
    override fun invoke(loginStepOne: LoginOneStep) {
        viewModel.loginTwo(
            account,
            mode,
            loginStepOne.ticket,
            loginError.userEmail
        )
    }
}
