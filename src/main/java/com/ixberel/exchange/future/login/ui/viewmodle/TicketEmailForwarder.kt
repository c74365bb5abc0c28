/*
 * Passes the incoming String ticket and the error response's user email, or null when there is no
 * response, on to the stored action.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

/**
 * 把新的ticket和用户邮箱一起转给 action
 */
class TicketEmailForwarder (
    private val action: (String, String?) -> Unit,
    private val errorRsp: LoginErrorRsp?,
    private val type: Int


) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        action(p1 as String, errorRsp?.userEmail)
    }
}
