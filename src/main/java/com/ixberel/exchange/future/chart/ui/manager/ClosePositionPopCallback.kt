/*
 * Handles the confirm action of the close-position popup. It shows a localized notice, then sends
 * a close request with the chosen price, amount and price type. ClosePositionPopObserver gets the
 * reply, together with the page reset and chart task.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew

class ClosePositionPopCallback(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val chartPage: ChartInfoResetAction,
    private val chartView: ChartInfoLandActTask
) : TradeClosePositionPopNew.CallBack {

    override fun onClosePosition(price: String, amount: String, type: PriceType) {
        // The notice is shown before the request is sent, so it appears even if the close later
        // fails.
        manager.messageShowManager.showMessage(
            activity,
            manager.stringsManager.getLocalizedString("5902", "")
        )

        // The price type's value is lowercased before sending, and the request is bound to
        // lifecycleOwner through the shared lifecycle transformer.
        manager.tradePerpetualRepository.closePosition(
            position.instrument_name,
            type.value.lowercase(),
            price,
            amount,
            position.pos_id
        )
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                ClosePositionPopObserver(
                    dismissCallback = chartPage,
                    closeCallback = chartView,
                    manager = manager,
                    activity = activity,
                    exceptionManager = manager.exceptionManager
                )
            )
    }
}
