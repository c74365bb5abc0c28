/*
 * Passes a new-device check result to a callback. On failure it hides loading, lets the TFA event
 * retry, and shows the error as a notice.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

class CheckNewDeviceObserver(
    private val callback: ((LoginOneStep) -> Unit)?,
    private val viewModel: LoginViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<LoginOneStep>(exceptionManager) {

    override fun onResult(t: LoginOneStep?) {
        // A null result or a missing callback does nothing, and loading is not hidden here.
        t?.let { callback?.invoke(it) }
    }

    /**
     * The parent handling runs first, then the UI reset and notice.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.apply {
            showLoading(false)
            loginCodeSendTfaEvent?.retryState?.invoke()
                showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

}
