/*
 * Handles the response of the request that deactivates two-factor verification for
 * SecuritySettingsVm. On failure it clears loading, shows the error on SecureSetAct and may log
 * it. On success it clears loading, runs the event's first-send callback and reloads user data.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

/**
 * 关闭双重验证的结果
 */
class SafeSetTfaObserver(val vm: SecuritySettingsVm, val event: VerifyThreeCodeEvent, val params: HashMap<String,Any?>, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any?>(exceptionManager){

    override fun handleError(errorData: ErrorData) {
        // The base handling runs first, then the screen-specific steps below.
        super.handleError(errorData)
        vm.setLoading(false)
        val event: ViewEvent = OrderDetailUtils.createShowMessageEvent(errorData.errorMessage,"msg", SecuritySettingsVm::class.java, errorData.errorMessage, NoticeTipType.ERROR)
        // Setting target to the activity's class name addresses the message to SecureSetAct.
        event.target = vm.activityClass.name
        vm.eventManager.postEvent(event)
        // Only code "8000" is logged, along with the request params and the deactivate path. The
        // !! below cannot fail, because code was just found equal to a non-null string.
        if(errorData.code == "8000") {
            vm.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    params, "/api/v1/private/deactivate_tfa2", errorData.code!!, errorData.errorMessage, System.currentTimeMillis()
                )
            )
        }
    }

    override fun onResult(t: Any?) {
        vm.setLoading(false)
        // onFirstSend is optional and is skipped when null. initUserData still runs either way.
        event.onFirstSend?.invoke()
        vm.mUseCase.initUserData()
    }
}
