/*
 * Handles the result of a web request made for OtpStepTwoViewModle, which supplies the event
 * manager, owner class and target activity name used by every posted event. Both outcomes hide the
 * loading indicator first. An error posts an error message to the target screen and, for code
 * "8000", also logs an analytics event. Success runs the event's optional onFirstSend callback,
 * then either finishes the screen or opens the security settings screen, depending on the view
 * model's finishOnSuccess flag.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle

import android.app.Activity
import android.content.Intent
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class ConfirmObserver(
    val viewModel: OtpStepTwoViewModle,
    val verifyThreeCodeEvent: VerifyThreeCodeEvent,
    val request: HashMap<String, Any>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.eventManager.postEvent(
            ShowMessageUtilEvent(
                viewModel.ownerClass,
                errorData.errorMessage,
                NoticeTipType.ERROR
            ).apply { target = viewModel.targetActivityName }
        )
        // Only code "8000" is logged, along with the original request map, the endpoint path and
        // the current time; the !! cannot fail here because the code just equalled "8000".
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    request,
                    "/api/v1/private/activate_tfa2",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }
    }

    override fun onResult(data: Any?) {
        viewModel.setLoading(false)
        // onFirstSend is optional, so when it is null this step does nothing.
        verifyThreeCodeEvent.onFirstSend?.let {
            it()
        }
        if (viewModel.finishOnSuccess) {
            // An empty Intent is attached to the finish event.
            viewModel.eventManager.postEvent(
                FinishActivityEvent(
                    viewModel.ownerClass,
                    viewModel.targetActivityName
                ).apply { intent = Intent() }
            )
        } else {
            // The target screen is looked up from a class-name string and cast to an Activity
            // class.
            viewModel.eventManager.postEvent(
                StartActivityEvent(
                    viewModel.ownerClass,
                    viewModel.targetActivityName,
                    "com.ixberel.exchange.future.personal.ui.activity.SecureSetAct".packageToClass() as Class<out Activity>
                )
            )
        }
    }
}
