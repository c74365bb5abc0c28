/*
 * Handles confirmation from the fast close pop-up of a copy-trade position. It shows a localized
 * message, builds a market close request for the full position size, and sends it through the
 * trading data store. The response stream passes through the manager's lifecycle transformer for
 * lifecycleOwner. CopyPositionCloseObserver handles the response and then runs the success and
 * refresh callbacks.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import kotlin.math.abs

class CopyPositionCloseAction(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val traderId: String?,
    private val instrument: Instrument,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val successCallback: ChartInfoActTask,
    private val refreshCallback: ChartInfoActTask
) : CopyTradeFastClosePositionPop.CallBack {
    /**
     * Called by the pop-up when the user confirms, and each call builds and sends a new close
     * request.
     */
    override fun onConfirm() {
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager.showMessage(
            activity,
            manager.stringsManager.getLocalizedString("5902", "")
        )
        val req = CopyTradeClosePositionReq(
            traderId,
            instrument.instrumentKey,
            position.pos_id
        ).apply {
            // The sign of the size is dropped, so sizes of -2 and 2 both ask to close an amount of
            // 2.
            amount = abs(position.size).toString()
            type = "market"
        }
        val webRequest = WebRequest<CopyTradeClosePositionReq>().apply {
            params = req
        }
        // Nothing is sent until subscribe runs. The observer gets the held callbacks in success,
        // then refresh, order.
        manager.tradingDataStore.closePosition(webRequest)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                CopyPositionCloseObserver(
                    successCallback,
                    refreshCallback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
