/*
 * Handles the reply to preparing a passkey login. When passkeys are supported, it posts a
 * PasskeyCertificateEvent to the login activity carrying the reply and three callbacks. onResult
 * shows loading and calls passKeyLogin, onSuccess shows register success and closes the page, and
 * onCancel turns password visibility back on. An unsupported or null reply only turns password
 * visibility on, and errors hide loading and show the message.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent

class PasskeyPrepareObserver(
    private val viewModel: LoginViewModel,
    exManager: ExceptionManager
) : WebRequestObserver<PreparePasskeyRsp>(exManager) {

    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.showLoading(false)
        viewModel.showNotice(error.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(response: PreparePasskeyRsp?) {
        viewModel.showLoading(false)
        // A null response compares as null rather than true, so it takes the unsupported branch.
        if (response?.supportPasskey == true) {
            viewModel.eventManager.postEvent(
                PasskeyCertificateEvent(
                    viewModel.viewModelClass
                ).apply {
                    target = viewModel.loginActivityClass.name
                    requestCode = 3
                    this.prepareResponse = response
                    onResult =
                        { dialog, data ->
                            viewModel.showLoading(true)
                            viewModel.passKeyLogin(data, dialog)
                        }
                    onSuccess = {
                        viewModel.showRegisterSuccess()
                        viewModel.finishPage()
                    }
                    onCancel = {
                        viewModel.togglePasswordVisibility(true)
                    }
                })

        } else {
            viewModel.togglePasswordVisibility(true)

        }
    }
}
