/*
 * Handles the reply to an email activation request. A non-null successful reply either opens the
 * phone code popup or calls login, and a null reply does neither. A failure goes to the base
 * observer first, then is logged as an event for one error code.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class EmailCodeConfirmObserver(
    private val viewModel: LoginViewModle,
    private val atreq: ActivateReq,
    mExceptionManager: ExceptionManager
) : WebRequestObserver<ActivateEmailRsp>(mExceptionManager) {
    override fun onSuccess(value: ActivateEmailRsp?) {
        value?.let {
            val code = it.code
            // The null check means a reply without a code goes to login. Only code 2202 takes the
            // popup path, passing the reply's country and ticket.
            if (code != null && code == 2202) {
                viewModel.showPhoneCodePop(it.country, it.ticket)
            } else {
                viewModel.login()
            }
        }
    }

    override fun onFailure(e: ErrorData) {
        super.onFailure(e)
        if (e.code == "8000") {
            //特定的code值
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(atreq, "/api/v1/public/activationAccount", e.code!!, e.errorMessage, System.currentTimeMillis())
            )
        }
    }

}
