/*
 * Callback that writes a verification ticket into the shared third-party login request, then
 * finishes that login with the error response's user email.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

//处理邮箱验证码接口  loginstep 返回的ticket
class LoginTicketUpdateAction(
    val type: Int,
    val viewModel: LoginViewModel,
    val req: ThirdLoginReq,
    val rsp: LoginErrorRsp
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // The ticket is written into req itself, so other holders of that request see it.
                // Type 0 receives a String, and other types receive a LoginOneStep.
                req.ticket = p1 as String
                viewModel.authLoginFinal(req, rsp.userEmail)
            }

            else -> {
                req.ticket = (p1 as LoginOneStep).ticket
                viewModel.authLoginFinal(req, rsp.userEmail)
            }
        }

    }
}
