/*
 * Handles the reply to the final password-change request. A failure ends the loading state and
 * shows the server message; for one specific error code it also logs an error event that carries
 * the request params. A success ends loading, fires the verify event's first-send callback, logs a
 * change event, logs the user out and posts events that open LoginAct and close ModifyPwdAct. All
 * view effects go through the view model's eventManager and are addressed to ModifyPwdAct.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.PSDChanged
import com.ixberel.exchange.sensors.SensorsEventName

class PasswordChangePasswordObserver(
    private val viewModel: PasswordChangeVm,
    private val event: VerifyThreeCodeEvent,
    private val params: HashMap<*, *>,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(
    exceptionManager
) {

    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.setLoading(false)

        viewModel.showError(error.errorMessage)

        // The !! below cannot fail here, since the code has just compared equal to a non-null
        // string.
        if (error.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log, EmailVerificationCode_Error_Log(
                    params,
                    "/private/change_password2",
                    error.code!!,
                    error.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }

    }

    override fun onResult(result: Any?) {
        with(viewModel) {
            setLoading(false)
            event.onFirstSend?.invoke()

            // The event is logged only when both newPassword and the email captured in
            // PasswordChangeVm's init are non-null.
            val password = newPassword
            if (password != null) {
                val mail = email
                if (mail != null) {
                    // No value derived from the password is reported
                    mFireBase.logEvent(
                        SensorsEventName.PasswordChanged_Log,
                        PSDChanged(
                            "change", "",
                            "",
                            "",
                            System.currentTimeMillis().toString(),
                            ""
                        )
                    )
                }
            }

            // Logout runs before any navigation event is posted. The start of LoginAct is posted
            // before the finish of ModifyPwdAct, and both are sent from PasswordChangeVm.
            mUserCase.logout()
            eventManager.postEvent(
                StartActivityEvent(
                    PasswordChangeVm::class.java, modifyPwdActivityClass.name, LoginAct::class.java
                )
            )
            eventManager.postEvent(
                FinishActivityEvent(PasswordChangeVm::class.java, modifyPwdActivityClass.name)
            )

        }
    }


}
