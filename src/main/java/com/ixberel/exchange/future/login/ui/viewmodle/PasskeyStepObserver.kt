/*
 * Decides whether a login that needs a second step can use a passkey. It posts a certificate event
 * when the server supports passkeys, and otherwise falls back to the password field. The event's
 * result handler is a TfaPasskeyAction built from the same error response, request and source, so
 * the passkey outcome returns to the login flow.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent

class PasskeyStepObserver(
    private val viewModel: LoginViewModel,
    private val errorRsp: LoginErrorRsp,
    private val loginReq: ThirdLoginReq,
    private val source: String?,
    private val onSuccess: () -> Unit,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {

    override fun onResult(t: PreparePasskeyRsp?) {
        with(viewModel){
            showLoading(false)
            // A null response is treated the same as one without passkey support.
            if (t != null && t.supportPasskey) {
                // The event targets the login activity by class name, and the request code is 0.
                eventManager.postEvent(PasskeyCertificateEvent(viewModelClass).apply {
                    requestCode = 0
                    target = loginActivityClass.name
                    prepareResponse = t
                    onResult = TfaPasskeyAction(errorRsp, viewModel, loginReq, source)
                    // Qualified with the outer class because, inside apply, onSuccess means the
                    // event's own property. An unqualified call would not reach the constructor
                    // lambda.
                    onSuccess = { this@PasskeyStepObserver.onSuccess() }
                    // Cancelling shows the password input, the same outcome as the no-passkey
                    // branch.
                    onCancel = { viewModel.togglePasswordVisibility(true) }
                })
            } else {
                togglePasswordVisibility(true)
            }
        }
    }

    /**
     * Unlike the TFA observers, this error path does not invoke a retry callback.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        with(viewModel) {
            showLoading(false)
            showNotice(errorData.errorMessage,NoticeTipType.ERROR)
        }
    }
}
