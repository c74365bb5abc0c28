/*
 * Sends a demo-trading close order built from what the user picked in the close-position dialog.
 * Unlike the fast close path, the price, amount and price type all come from the dialog, so the
 * amount need not equal the full position size. The reply goes to DemoTradeClosePositionObserver.
 * On success it runs the refresh, dismiss and close callbacks in that order, and on failure it
 * shows an error tip.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeClosePositionDialogNew
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils

class DemoTradeClosePositionCallback(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val instrument: Instrument,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val refreshCallback: ChartInfoActTask,
    private val dismissCallback: ChartInfoResetAction,
    private val closeCallback: ChartInfoLandActTask
) : DemoTradeClosePositionDialogNew.CallBack {

    /**
     * type.value is what gets sent, so the chosen PriceType decides the order type string; price
     * is set on every call, whatever the type.
     */
    override fun onOrderConfirmed(price: String, amount: String, type: PriceType) {
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager
            .showMessage(activity, manager.stringsManager.getLocalizedString("5902", ""))
        val closePositionReq = WebRequest<CopyTradeClosePositionReq?>()
        val closePositionParam = CopyTradeClosePositionReq(
            null,
            instrument.instrumentKey,
            position.pos_id
        ).apply {
            // The this. prefix is required because the parameters amount, price and type shadow
            // the request's properties; without it the assignments would target the read-only
            // function parameters and fail to compile.
            this.amount = amount
            this.type = type.value
            this.price = price
        }
        closePositionReq.params = closePositionParam
        (manager.demoTradingRepository
            .closePosition(closePositionReq) as Observable<WebRequestResponse<Any>>)
            .compose(
                manager.observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(
                DemoTradeClosePositionObserver(
                    refreshCallback,
                    dismissCallback,
                    closeCallback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
