/*
 * Passes each received ticket to loginTwo, along with the account, mode and user email fixed when
 * the callback was created.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal class LoginStepErrorTicketCallback(
    private val viewModel: LoginViewModle,
    private val account: String,
    private val mode: String,
    private val userEmail: String,
) : (String) -> Unit {
    override fun invoke(ticket: String) {
        viewModel.loginTwo(
            account, mode, ticket, userEmail
        )
    }
}
