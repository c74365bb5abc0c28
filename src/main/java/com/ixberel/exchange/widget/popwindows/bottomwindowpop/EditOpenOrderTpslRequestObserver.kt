/*
 * Observes the request that edits an open order's take-profit and stop-loss. On success it closes
 * the dialog; on failure the dialog stays open and shows the error message as a tip.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class EditOpenOrderTpslRequestObserver(
    private val dialog: EditOpenOrderTpslDialog,
    manager: ExceptionManager
) : WebRequestObserver<Any>(manager) {

    override fun onResult(data: Any?) {
        dialog.dismissAllowingStateLoss()
    }

    override fun handleError(errorData: ErrorData) {
        // Base error handling runs before the tip is shown.
        super.handleError(errorData)
        dialog.messageShowManager.showTipForCode(dialog.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
