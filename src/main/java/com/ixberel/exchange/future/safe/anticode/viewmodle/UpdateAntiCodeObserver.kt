/*
 * Handles the server reply to an update-anti-phishing-code request for AntiPhishingCodeUpdateVm,
 * in the same steps as CreateCodeObserver but aimed at AntiCodeUpdateAct. Errors go to the base
 * observer first, then loading is cleared and the message is shown as an error notice; one error
 * code is also logged with the request. Success runs the verification event's callback, asks the
 * store to query user info and posts a finish event.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class UpdateAntiCodeObserver(
    private val vm: AntiPhishingCodeUpdateVm,
    private val event: VerifyThreeCodeEvent,
    private val req: AntiCreateReq,

    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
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
        vm.setLoading(false)

        // onFirstSend is optional and skipped when null.
        event.onFirstSend?.invoke()
        vm.userAccountStore.qryUserInfo()
        // The sender class and target name match the pair AntiCodeUpdateAct registered for
        // FinishActivityEvent.
        vm.eventManager.postEvent(FinishActivityEvent(AntiPhishingCodeUpdateVm::class.java, AntiCodeUpdateAct::class.java.name))
    }
}
