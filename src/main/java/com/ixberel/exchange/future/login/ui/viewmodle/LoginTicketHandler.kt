/*
 * Two-argument callback that resumes a password login with a new ticket. It sends the stored
 * account and password plus an email to loginTwo.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

class LoginTicketHandler(
    val viewModel: LoginViewModel,
    val account: String,
    val password: String,
    val extra: Any?,
    val type: Int
) : Function2<String, String?, Unit> {
    override fun invoke(ticket: String, emailTicket: String?) {
        // Type 0 ignores emailTicket. Other types prefer emailTicket and fall back to userEmail,
        // which needs extra to be a non-null LoginErrorRsp.
        when (type) {
            // extra holds the email itself
            0 -> viewModel.loginTwo(
                account,
                password,
                ticket,
                extra as String?
            )
            // extra holds the login error response
            else -> viewModel.loginTwo(
                account,
                password,
                ticket,
                emailTicket ?: (extra as LoginErrorRsp).userEmail
            )
        }
    }
}
