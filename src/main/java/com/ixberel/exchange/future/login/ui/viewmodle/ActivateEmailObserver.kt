/*
 * Handles the server reply to an email activation code. A non-null reply with code 2202 opens the
 * phone-code popup with the reply's country and ticket. Any other reply continues to the final
 * login step when it carries m. On failure it runs the activation-code event's second callback
 * and, for error code "8000", logs an analytics event. EmailCodeCallback creates and subscribes
 * it, passing the same ActivateReq it sent so that the log can record it.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class ActivateEmailObserver(
    private val viewModel: LoginViewModel,
    private val request: ActivateReq,
    exManager: ExceptionManager
) : WebRequestObserver<ActivateEmailRsp>(exManager) {

    override fun onResult(response: ActivateEmailRsp?) {
        // A null response does nothing, so neither the popup nor the final login step runs.
        response?.let { data ->
            when (data.code) {
                2202 -> viewModel.showPhoneCodePop(data.country, data.ticket)
                else -> data.m?.let { viewModel.loginFinal(it) }
            }

        }
    }

    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.activationCodeEvent?.secondCallback?.invoke()
        // Only error code "8000" is logged, and the !! below relies on this equality check.
        if (error.code == "8000") viewModel.mFireBase.logEvent(
            SensorsEventName.EmailVerificationCode_Error_Log,
            EmailVerificationCode_Error_Log(
                request,
                "/api/v1/public/activationAccount",
                error.code!!,
                error.errorMessage,
                System.currentTimeMillis()
            )
        )
    }
}
