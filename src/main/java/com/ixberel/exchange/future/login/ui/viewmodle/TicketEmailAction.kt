/*
 * Callback that continues a password login with a fresh ticket, received as a String for type 0 or
 * inside a LoginOneStep otherwise. It calls loginTwo with the stored account and password and the
 * response's user email.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

class TicketEmailAction(
    val viewModel: LoginViewModel, val account: String, val password: String,
    val rsp: LoginErrorRsp, val type: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            // p1 is the ticket itself
            0 -> {
                viewModel.loginTwo(account, password,
                     p1 as String, rsp.userEmail)
            }

            else -> {
                viewModel.loginTwo(account, password,
                    (p1 as LoginOneStep).ticket, rsp.userEmail)
            }
        }

    }
}
