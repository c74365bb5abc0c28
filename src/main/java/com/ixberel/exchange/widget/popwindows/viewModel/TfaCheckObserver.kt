/*
 * Extracts the ticket from a TicketRsp and passes it to callback, doing nothing when either the
 * response or the ticket is null. On error it keeps the base handling, then hides loading through
 * the view model, runs errorCallback and posts the error message as an ERROR notice.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class TfaCheckObserver (
    private val callback: (String) -> Unit,
    private val viewModel: LoginCodeTFANewDeviceViewModle,
    private val errorCallback: () -> Unit,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<TicketRsp>(exceptionManager) {
    override fun onResult(value: TicketRsp?) {
        value?.let {
            it.ticket?.let { ticket -> callback.invoke(ticket)
            }
        }
    }

    // Completion is ignored; the result is handled in onResult
    override fun onComplete() {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        errorCallback.invoke()
        viewModel.showMessage(errorData.errorMessage,NoticeTipType.ERROR)
    }
}
