/*
 * Handles the reply to the first step of a password change. On failure it ends the loading state
 * and shows the server message. On success it starts a reCAPTCHA check for the custom action
 * "resetpassword", whose success goes to VerifyCallbackHandler and whose failure goes to
 * AccountErrorHandler. The old password and request params are kept only to hand them to
 * VerifyCallbackHandler.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.google.android.recaptcha.RecaptchaAction
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.manager.RecaptchaParam

class PasswordChangeOldPasswordObserver(
    private val viewModel: PasswordChangeVm,
    private val oldPassword: String,
    private val params: HashMap<String, String?>,
    exceptionManager: ExceptionManager,

) :
    WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(error: ErrorData) {
        super.handleError(error)

        viewModel.setLoading(false)
        viewModel.showError(error.errorMessage)
    }

    override fun onResult(result: Any?) {
        with(viewModel) {

            // Uses the view model's ReCaptchaManager, and the success lambda builds a new
            // VerifyCallbackHandler for each callback and forwards its argument unchanged.
            reCaptchaManager.executeAction(
                RecaptchaParam(
                    RecaptchaAction.custom("resetpassword"),
                    { VerifyCallbackHandler(viewModel, 2, oldPassword, params)(it) },
                    { AccountErrorHandler(viewModel, 2)(it) }
                )
            )

        }
    }


}
