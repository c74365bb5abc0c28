/*
 * Receives the outcome of the TP/SL edit request. Any result, null included, goes to
 * onTpslEditSuccess. An error first runs the base observer's handling and then shows its message
 * as an error tip in the dialog's activity.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class OrderTpslRequestObserver(val dialog: DemoTradeOpenOrderTpslDialog,
    manager: ExceptionManager
) : WebRequestObserver<Any?>(manager) {
    override fun onResult(result: Any?) {
        dialog.onTpslEditSuccess()
    }

    override fun onComplete() {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        dialog.messageShowManager.showTipForCode(dialog.requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
    }
}
