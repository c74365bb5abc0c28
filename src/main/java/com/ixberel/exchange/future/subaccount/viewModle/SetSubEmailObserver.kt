/*
 * Handles the reply to setting a sub-account's email. Success shows the code-sent tip and starts a
 * 60-second resend countdown, and failure shows the server message. Error code "8000" is also
 * logged to analytics with the original request, endpoint path, message and time.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.subaccount.data.entity.SetSubEmailReq
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class SetSubEmailObserver(
    private val vm: SubAccountEmailChangeVm,
    private val request: SetSubEmailReq,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        vm.showTip(vm.stringsManager.getOnlineString(vm.context,R.string.com_verificationSended), NoticeTipType.SUCCESS)
        // startCountdown disposes any earlier ticker, so a second success restarts from 60 instead
        // of running two timers.
        vm.startCountdown(60)
    }

    override fun handleError(data: ErrorData) {
        super.handleError(data)
        vm.showTip(data.errorMessage, NoticeTipType.ERROR)
        // data.code!! below cannot fail, since the code has just matched "8000".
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
