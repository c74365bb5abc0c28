/*
 * Passes the trading panel's two submit actions to the screen unchanged. A regular order request
 * and its unit flag go to the order handler. A copy-trade request goes to the copy callback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoOrderHandler
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel

class ChartPlaceOrderBoardListener(
    private val makeOrderCallback: ChartInfoOrderHandler,
    private val copyOrderCallback: ChartInfoActCallback
) : TradingInterfacePanel.ViewClickListener {

    override fun onOrder(item: MakeOrderReq, isUnit: Boolean) {
        makeOrderCallback.invoke(item, isUnit)
    }

    override fun onCopyOrder(item: CopyTradeMakeOrderReq) {
        copyOrderCallback.invoke(item)
    }
}
