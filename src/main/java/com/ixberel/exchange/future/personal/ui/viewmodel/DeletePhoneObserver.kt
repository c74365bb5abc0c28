/*
 * Handles the server reply to a delete-phone request. A String reply is success: the event's
 * onFirstSend runs, then a FinishActivityEvent carrying an empty Intent asks PhoneVerifyAct to
 * close. A LinkedTreeMap reply goes to showServerError, and a request error shows its message as a
 * tip.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Intent
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

/**
 * Observer handling the delete phone response from server
 */
class DeletePhoneObserver(
    val vm: PhoneVerificationVm,
    val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Failures call no callback on the event, so the user only sees the tip.
        vm.hideLoading()
        vm.showErrorTip(errorData.errorMessage)
    }

    override fun onResult(baseResp: Any?) {
        vm.hideLoading()
        // A null or other reply type only hides loading.
        if (baseResp is String) { // Successful deletion
            event.onFirstSend?.invoke()
            val finishEvent = FinishActivityEvent(
                PhoneVerificationVm::class.java,
                PhoneVerifyAct::class.java.name
            )
            finishEvent.intent = Intent()
            vm.eventManager.postEvent(finishEvent)
        } else if (baseResp is LinkedTreeMap<*, *>) {
            vm.showServerError(baseResp as LinkedTreeMap<String, Any>)
        }
    }
}
