/*
 * Handles the reply to the passkey step check sent by VerifyPasskeyViewModel.checkPasskey. Both
 * paths first hide the loading indicator. On success it stores the returned ticket and hands a
 * successful VerifyCallbackData to the view model's callback. On failure it shows the error
 * message as an error tip and calls onVerifyFailed on the dialog.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent

class CheckPasskeyObserver(val viewModel: VerifyPasskeyViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<StepCheckRsp>(exceptionManager) {
    override fun onResult(data: StepCheckRsp?) {
        viewModel.postLoading(false)
        // A null response or a null ticket is stored as an empty string.
        viewModel.ticket = data?.ticket ?: ""
        val verifyData = VerifyCallbackData(viewModel.mDialog, viewModel.mPasskeyVerifyTypeBean, viewModel.ticket).apply { isSuccess = true }
        viewModel.callback?.invoke(verifyData)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.postLoading(false)
        val event: ViewEvent = ShowMessageUtilEvent(viewModel.viewModelClass, errorData.errorMessage!!, NoticeTipType.ERROR)
        event.target = viewModel.dialogClass.name
        viewModel.eventManager.postEvent(event)
        viewModel.mDialog.onVerifyFailed(0)
    }
}
