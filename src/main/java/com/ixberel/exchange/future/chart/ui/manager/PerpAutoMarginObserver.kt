/*
 * Observes the reply to a perpetual automatic margin request. It overrides handleError and
 * onResult only to call the base WebRequestObserver versions, so its behaviour is entirely that of
 * the base class.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp

class PerpAutoMarginObserver(
    exceptionManager: ExceptionManager
) : WebRequestObserver<TradeChangePperpetualMarginAutoRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(data: TradeChangePperpetualMarginAutoRsp?) {
        super.onResult(data)
    }
}
