/*
 * Adapts a login step response to callbacks: a non-null LoginOneStep goes to callback, and a null
 * one is dropped. On error it runs the base handling, then hides loading, runs errorCallback and
 * shows the error text through the view model, in that order.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

class NewDeviceCheckObserver (
    private val callback: (LoginOneStep) -> Unit,
    private val viewModel: LoginCodeTFANewDeviceViewModle,
    private val errorCallback: () -> Unit,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<LoginOneStep>(exceptionManager) {
    override fun onResult(value: LoginOneStep?) {
        value?.let {
            callback.invoke(it)
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        errorCallback.invoke()
        viewModel.showMessage(errorData.errorMessage,NoticeTipType.ERROR)
    }
}
