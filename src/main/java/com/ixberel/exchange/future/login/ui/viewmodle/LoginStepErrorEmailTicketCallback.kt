/*
 * Calls loginTwo with the stored account and mode, the ticket it is invoked with, and the login
 * error's userEmail, read at invocation time.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginStepErrorEmailTicketCallback(
    private val viewModel: LoginViewModle,
    private val account: String,
    private val mode: String,
    private val loginError: LoginErrorRsp,
) : (String) -> Unit {
    override fun invoke(ticket: String) {
        viewModel.loginTwo(
            account, mode, ticket, loginError.userEmail
        )
    }

}
