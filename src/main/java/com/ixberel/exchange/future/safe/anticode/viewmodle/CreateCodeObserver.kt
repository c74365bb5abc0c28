/*
 * Handles the server reply to a create-anti-phishing-code request on behalf of
 * AntiPhishingCodeCreateVm. On failure, the base observer processes the error first. Then loading
 * is cleared and the message is shown as an error notice, and for one error code an analytics
 * event with the request is logged. On success, it runs the verification event's callback, asks
 * the store to query user info and posts a finish event for AntiCodeSetupAct.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class CreateCodeObserver(
    private val vm: AntiPhishingCodeCreateVm,
    private val event: VerifyThreeCodeEvent,
    private val req: AntiCreateReq,
    exceptionManager: ExceptionManager
)  : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        vm.setLoading(false)
        vm.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        // Report email verification code failures
        if (errorData.code == "8000") {
            vm.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    req,
                    "/api/v1/private/edit_fantifishing",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }

    }

    override fun onResult(result: Any?) {
        // Loading is cleared first, and onFirstSend runs only if the event carries one. The finish
        // event uses the same sender class and target name as the view model's own events.
        vm.setLoading(false)
        event.onFirstSend?.invoke()
        vm.userAccountStore.qryUserInfo()
        vm.eventManager.postEvent(FinishActivityEvent(AntiPhishingCodeCreateVm::class.java, AntiCodeSetupAct::class.java.name))
    }
}
