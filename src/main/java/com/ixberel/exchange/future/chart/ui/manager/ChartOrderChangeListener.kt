/*
 * Forwards events from the order modification panel. An amount change passes its order id on. A
 * placed order is passed on only when its size is above zero; otherwise a notice tip is shown and
 * nothing is submitted.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoUpdateHandler
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.tradeview.OrderModificationPanel

class ChartOrderChangeListener(
    private val orderItemCallback: ChartInfoActCallback,
    private val chartListenerManager: ChartListenerManager,
    private val activity: Activity,
    private val orderIdCallback: ChartInfoActCallback,
    updateHandler: ChartInfoUpdateHandler
) : OrderModificationPanel.ChangeOpenOrderViewListener {

    override fun onAmountChanged(id: String) {
        orderIdCallback.invoke(id)
    }

    override fun onOrderPlaced(item: PlaceOrderEntity) {
        // A null size, or one that NumberUtils.isGreaterThanStrings does not rank above "0", leads
        // to the tip instead of the callback.
        if (item.size != null && NumberUtils.isGreaterThanStrings(
                item.size,
                "0"
            )
        ) {
            orderItemCallback.invoke(item)
        } else {
            // The tip text is looked up by resource id through the string manager, using the
            // activity as context.
            chartListenerManager.mMessageShowUtil.showTipForCode(
                activity,
                chartListenerManager.mStringManager.getOnlineString(activity, 2131953510),
                NoticeTipType.NOTICE
            )
        }
    }
}
