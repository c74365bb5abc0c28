/*
 * Adapts the confirmation dialog's two buttons to chart actions: confirming passes the stored
 * order entity to the confirm callback, and cancelling runs the reset action with no arguments.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog

class ChartCommonOrderUpdateCallback(private val confirmCallback: ChartInfoActCallback, private val orderEntity: PlaceOrderEntity,private val cancelCallback: ChartInfoResetAction) : KLineChangeOrderMakeSureDialog.CallBack {
    override fun onConfirm() {
        // ChartOrderLineListener builds one of these for each line tap while quick confirmation is
        // on.
        confirmCallback.invoke(orderEntity)
    }

    override fun cancel() {
        cancelCallback.invoke()
    }
}
