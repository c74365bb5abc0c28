/*
 * Connects the TP/SL creator panel's buttons to screen callbacks. Submit forwards a built request
 * or shows its error. Edit forwards a non-null entity, cancel forwards an order id, and close runs
 * the reset action.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.tradeview.ProfitLossOrderCreator

class ChartTpslListener(
    private val tpslCallback: ChartInfoActCallback,
    private val listenerManager: ChartListenerManager,
    private val chartBinding: StubChartBinding,
    private val entityCallback: ChartInfoActCallback,
    private val cancelCallback: ChartInfoResetAction,
    private val idCallback: ChartInfoActCallback
) : ProfitLossOrderCreator.TPSLViewClickListener {

    override fun onCancelOrder(id: String) {
        idCallback.invoke(id)
    }

    override fun onSubmit(
        placeOrder: PositionMakeTPSLReq?,
        isSuccess: Boolean,
        error: String?
    ) {
        // A request is forwarded only when isSuccess is true and placeOrder is non-null. In any
        // other case the error is shown as a notice if present, and nothing is shown if it is
        // null. The root view's context must be an Activity, or the cast throws.
        if (isSuccess && placeOrder != null) {
            tpslCallback.invoke(placeOrder)
        } else {
            error?.let { message ->
                listenerManager.mMessageShowUtil.showTipForCode(
                    chartBinding.root.context as Activity,
                    message,
                    NoticeTipType.NOTICE
                )
            }
        }
    }

    /**
     * The id is ignored; closing only runs the reset action.
     */
    override fun onClose(id: String) {
        cancelCallback.invoke()
    }

    override fun onEditOrder(id: PlaceOrderEntity?) {
        // A null entity is dropped without any call.
        id?.let { entityCallback.invoke(it) }
    }
}
