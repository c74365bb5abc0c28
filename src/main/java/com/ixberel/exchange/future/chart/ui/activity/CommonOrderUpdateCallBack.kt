/*
 * Answers the order-change confirmation dialog for a common order: ok passes the edited
 * PlaceOrderEntity to updateCommonOrder, and cancel calls resetKLineStatus so nothing is sent.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog

class CommonOrderUpdateCallBack (private val activity: ChartActivity, private val data: PlaceOrderEntity):KLineChangeOrderMakeSureDialog.CallBack {


    override fun ok() {
        activity.updateCommonOrder(data)
    }

    override fun cancel() {
        activity.resetKLineStatus()
    }
}
