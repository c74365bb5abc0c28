/*
 * Handles the reply to activating a sub-account's new email. Any successful result closes
 * SubModifyEmailAct, and its content is not read. A failure shows the server message. Code "8000"
 * is also logged to analytics with an ActiveSubEmailReq rebuilt from vm.subAccount and the email
 * kept from the call, plus the endpoint path and time.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct
import com.ixberel.exchange.future.subaccount.data.entity.ActiveSubEmailReq
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class SubChangeEmailCommitObserver(
    private val vm: SubAccountEmailChangeVm,
    private val email: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        vm.eventManager.postEvent(FinishActivityEvent(vm.vmClass, SubModifyEmailAct::class.java.name))
    }

    override fun handleError(data: ErrorData) {
        super.handleError(data)
        vm.showTip(data.errorMessage, NoticeTipType.ERROR)
        if (data.code == "8000") {
            // vm.subAccount is read when the error arrives, not when the request was made, so it
            // must still be set at that point.
            vm.mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    ActiveSubEmailReq(vm.subAccount!!.id,email),"/api/v1/private/email_for_subaccount_activate",
                    data.code!!,
                    data.errorMessage,System.currentTimeMillis()
                )
            )
        }
    }
}
