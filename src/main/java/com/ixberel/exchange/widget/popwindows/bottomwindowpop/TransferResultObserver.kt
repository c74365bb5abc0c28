/*
 * Receives the outcome of a transfer request for WithdrawTransferDialog. On success it runs the
 * dialog's onConfirm and then closes the dialog. On failure the dialog stays open and shows the
 * error message as a tip.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class TransferResultObserver (private val dialog: WithdrawTransferDialog, exceptionManager: ExceptionManager): WebRequestObserver<Any?>(exceptionManager){
    override fun onComplete() {

    }

    override fun onResult(info: Any?) {
        dialog.onConfirm()
        dialog.dismissAllowingStateLoss()
    }

    override fun handleError(errorObject: ErrorData) {
        // Base handling runs before the dialog's own error tip.
        super.handleError(errorObject)
        dialog.messageShowManager.showTipForCode(
            dialog.requireActivity(),
            errorObject.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
