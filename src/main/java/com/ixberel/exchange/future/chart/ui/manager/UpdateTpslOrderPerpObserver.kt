/*
 * Relays the perpetual edit that ChartOrderManager.updateTpslOrder sends to move a trigger price.
 * A result only runs successCallback. An error goes through the base handling, is shown as an
 * error tip on chartInfoAct, and is then passed to errorCallback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp

class UpdateTpslOrderPerpObserver(
    val successCallback: ChartInfoActTask,
    private val chartOrderManager: ChartOrderManager,
    val chartInfoAct: ChartInfoAct,
    val errorCallback: ChartInfoActCallback,
    exceptionManager: ExceptionManager
) : WebRequestObserver<TradeChangeOrderRsp>(exceptionManager) {
    /**
     * A null error message reaches errorCallback as an empty string.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        chartOrderManager.messageShowManager.showTipForCode(
            chartInfoAct,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
        errorCallback.invoke(errorData.errorMessage ?: "")
    }

    /**
     * The TradeChangeOrderRsp body is ignored, even when it is null.
     */
    override fun onResult(data: TradeChangeOrderRsp?) {
        successCallback.invoke()
    }

}
