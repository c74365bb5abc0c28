/*
 * Handles the reply to an add-TP/SL request: success reloads the activity's TP/SL list, and
 * failure keeps the base error handling and also shows the server message as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class AddTpslOrderObserver(
    private val activity: PerpTPSLManagerAct,
    exceptionManager: ExceptionManager
    )
    : WebRequestObserver<Any>(exceptionManager) {
    @Throws(Exception::class)
    override fun onResult(result: Any?) {
        // Passing false makes refreshData show its loading dialog while it reloads.
        activity.refreshData(false)
    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
