/*
 * Continues login with a received ticket by calling loginTwo with the stored account and mode plus
 * the user email from the login error.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginStepErrorEmailCallback(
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
