/*
 * Forwards a new leverage from the adjust-leverage dialog to the perpetual trading repository for
 * the position's instrument name. The result goes to LeverageAdjustObserver, which reacts only to
 * failures.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class LeverageAdjustCallback(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val manager: ChartPositionActionManager,
    private val position: PerpPositionEntity
) : PerpTradeAdjustLeverageNewDialog.CallBack {

    override fun onLeverageChanged(leverage: Int, kind: TradeAdjustLeverageDialogKind) {
        // The dialog kind maps to a side string: LONG gives "LONG", SHORT gives "SHORT", and any
        // other kind sends null. The leverage is sent as text, so 20 becomes "20".
        val longOrShort = when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> "LONG"
            TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
            else -> null
        }
        manager.tradePerpetualRepository
            .changeLeverage(
                position.instrument_name,
                leverage.toString(),
                longOrShort
            )
            .compose(
                manager.observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(
                LeverageAdjustObserver(manager, activity, manager.exceptionManager)
            )
    }
}
