/*
 * Observes an order request for the copy-trade TP/SL dialog. A result calls the dialog's submit,
 * and an error is first handled by the base observer and then shown as an error tip on the
 * dialog's activity.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class TpslOrderObserver(private val dialog: CopyTradeOpenOrderTpslDialog, me: ExceptionManager?) : WebRequestObserver<Any>(me) {

    override fun onResult(result: Any?) {
        dialog.submit()
    }

    override fun onComplete() {
        // nothing
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        dialog.messageShowManager.showTipForCode(dialog.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
