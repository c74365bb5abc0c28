/*
 * Does the same retry as the step action, but the new-device check hands over the ticket as a bare
 * string.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class CheckNewDeviceTicketAction(
    private val thirdReq: ThirdLoginReq,
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp
) : (String) -> Unit {
    override fun invoke(ticket: String) {
        // The request is held by reference, so its ticket stays changed for any other holder of
        // it.
        thirdReq.ticket = ticket
        viewModel.goolgeLoginFinal(thirdReq, loginError.userEmail)
    }
}
