/*
 * Web request observer for the perpetual auto-margin change request; onSuccess and onFailure only
 * call the WebRequestObserver versions, so responses get the base class's handling alone.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp

class ChartActivityUpdateAutoMargin1_2(manager: ExceptionManager): WebRequestObserver<TradeChangePperpetualMarginAutoRsp>(manager) {



    override fun onSuccess(data: TradeChangePperpetualMarginAutoRsp?) {
        super.onSuccess(data)

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)

    }
}
