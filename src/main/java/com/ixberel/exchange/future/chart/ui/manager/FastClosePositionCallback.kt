/*
 * When the fast-close popup confirms, closes a whole perpetual position at market in one step. It
 * first shows a localized notice, then hands the reply to FastClosePositionObserver within the
 * given lifecycle.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import kotlin.math.abs

class FastClosePositionCallback(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val manager: ChartPositionActionManager,
    private val position: PerpPositionEntity
) : TradeFastClosePositionPop.CallBack {
    override fun onFastClosePosition() {
        manager.messageShowManager.showMessage(
            activity,
            manager.stringsManager.getLocalizedString("5902", "")
        )
        // No price is sent for a market close. The amount is the absolute size, so a size of -3.5
        // is sent as amount "3.5".
        manager.tradePerpetualRepository.closePosition(
            position.instrument_name,
            "market",
            null,
            abs(position.size).toString(),
            position.pos_id
        )
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                FastClosePositionObserver(
                    manager = manager,
                    activity = activity,
                    exceptionManager = manager.exceptionManager
                )
            )
    }
}
