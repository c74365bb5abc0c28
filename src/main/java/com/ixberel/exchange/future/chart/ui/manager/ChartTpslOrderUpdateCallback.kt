/*
 * Confirmation-dialog callback for moved chart lines: confirming picks a callback by order type,
 * and cancelling runs the reset action.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog

class ChartTpslOrderUpdateCallback(
    private val orderEntity: PlaceOrderEntity,
    private val sameTypeCallback: ChartInfoActCallback,
    private val otherTypeCallback: ChartInfoActCallback,
    private val cancelCallback: ChartInfoResetAction
) : KLineChangeOrderMakeSureDialog.CallBack {
    override fun onConfirm() {
        // Equal lastOrderType and openOrderType go to sameTypeCallback and anything else to
        // otherTypeCallback. This matches ChartOrderLineListener's direct path when no dialog is
        // shown.
        if (orderEntity.lastOrderType == orderEntity.openOrderType) {
            sameTypeCallback.invoke(orderEntity)
        } else {
            otherTypeCallback.invoke(orderEntity)
        }
    }

    override fun cancel() {
        cancelCallback.invoke()
    }
}
