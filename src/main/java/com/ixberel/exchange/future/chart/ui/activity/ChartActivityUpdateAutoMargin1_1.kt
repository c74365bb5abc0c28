/*
 * Web request observer for the copy-trade auto-margin change request; onSuccess and onFailure only
 * call the WebRequestObserver versions, so responses get the base class's handling alone.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp

class ChartActivityUpdateAutoMargin1_1(manager: ExceptionManager): WebRequestObserver<CopyTradeChangeMarginAutoRsp>(manager) {



    override fun onSuccess(data: CopyTradeChangeMarginAutoRsp?) {
        super.onSuccess(data)

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)

    }
}
