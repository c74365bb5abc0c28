/*
 * Resumes login with a received ticket via loginTwo, using the stored account, mode and login
 * error.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginStepErrorNullEmailCallback(
    private val viewModel: LoginViewModle,
    private val account: String,
    private val mode: String,
    private val loginError: LoginErrorRsp,
) : (String) -> Unit {
    override fun invoke(ticket: String) {
        // A null userEmail is replaced with an empty string before the call.
        viewModel.loginTwo(
            account, mode, ticket, loginError.userEmail ?: ""
        )
    }

}
