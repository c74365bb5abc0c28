/*
 * Forwards the ticket from a StepCheckRsp to callback, and skips the call when the response or its
 * ticket is null. Errors follow the base handling, after which the view model hides loading,
 * errorCallback runs and the error message is posted to the dialog.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp

class SelfUnFreeCheckObserver (
    private val callback: (String) -> Unit,
    private val viewModel: LoginCodeTFANewDeviceViewModle,
    private val errorCallback: () -> Unit,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun onResult(value: StepCheckRsp?) {
        value?.let {
            it.ticket?.let { ticket -> callback.invoke(ticket)
            }
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        errorCallback.invoke()
        viewModel.showMessage(errorData.errorMessage,NoticeTipType.ERROR)
    }
}
