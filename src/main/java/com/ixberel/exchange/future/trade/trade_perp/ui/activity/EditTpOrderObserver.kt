/*
 * Handles the reply to a take-profit edit: success reloads the TP/SL list, whose observer closes
 * the loading dialog on completion, while failure runs the base handling, closes the loading
 * dialog opened by EditTpCallback and shows the server message as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp

class EditTpOrderObserver(
    private val activity: PerpTPSLManagerAct,   exceptionManager: ExceptionManager)
    : WebRequestObserver<TradeChangeOrderRsp>(exceptionManager)  {
    override fun onResult(t: TradeChangeOrderRsp?) {
        activity.refreshData(false)
    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.dismissLoadingDialog()
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
