/*
 * Receives the phone activation response for LoginViewModel and, once the phone is activated,
 * closes the phone code dialog and submits the login again.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp

/**
 * Handles the phone activation result; on success closes the dialog and continues the login.
 */
internal class LoginPhoneCodeConfirmObserver(
    private val viewModel: LoginViewModel,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<ActivateRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // After the base handling, the error text is shown to the user as an error notice.
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(t: ActivateRsp?) {
        // A null response does nothing and leaves the dialog open.
        t?.let {
            viewModel.phoneCodePopupEvent?.phoneDialog?.invoke()
            // Clearing the event after the close call stops that dialog callback from running
            // again before submitLogin starts.
            viewModel.phoneCodePopupEvent = null
            viewModel.submitLogin()
        }
    }
}
