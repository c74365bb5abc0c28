/*
 * Handles the reply to a send-code request made from a VerifyCodeEvent flow, for setting a
 * sub-account's email. Both paths first call vm.showLoading(false). Success calls the event's
 * onSent callback, shows the code-sent tip and starts a 60-second countdown. Failure passes (true,
 * false, false) to the event's codeConfig callback, shows the server message and, for code "8000",
 * logs the request to analytics.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.subaccount.data.entity.SetSubEmailReq
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class SubSendCodeEmailClickObserver(
    private val vm: SubAccountEmailChangeVm,
    private val  event: VerifyCodeEvent,
    private val request: SetSubEmailReq,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        vm.showLoading(false)
        // onSent and codeConfig are nullable, so an event without them still gets the tip and
        // countdown.
        event.onSent?.invoke()
        vm.showTip(vm.stringsManager.getOnlineString(vm.context,R.string.com_verificationSended), NoticeTipType.SUCCESS)
        vm.startCountdown(60)
    }

    override fun handleError(data: ErrorData) {
        super.handleError(data)
        vm.showLoading(false)
        event.codeConfig?.invoke(true, false, false)
        vm.showTip(data.errorMessage, NoticeTipType.ERROR)
        if (data.code == "8000") {
            vm.mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                request,"/api/v1/private/set_email_for_subaccount",
                data.code!!,
                data.errorMessage,System.currentTimeMillis()
            )
            )
        }
    }
}
