/*
 * Turns a confirm tap in the fast close pop-up into a demo-trading close request for one position.
 * onClose vibrates and shows a localized notice. It then builds a CopyTradeClosePositionReq from
 * the instrument key and position id and sends it through the manager's demo repository, with the
 * manager's lifecycle transformer applied. The reply goes to DemoFastClosePositionObserver, which
 * runs refresh and then dismiss on success.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import kotlin.math.abs

class DemoFastClosePositionCallback(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val instrument: Instrument,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val refreshCallback: ChartInfoActTask,
    private val dismissCallback: ChartInfoResetAction
) : DemoTradeFastClosePositionPop.CallBack {

    override fun onClose() {
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager
            .showMessage(activity, manager.stringsManager.getLocalizedString("5902", ""))
        // The request is filled in two steps: the constructor takes the instrument key and
        // position id, and the apply block sets amount and type on the same object before it is
        // attached as params.
        val closePositionReq = WebRequest<CopyTradeClosePositionReq?>()
        val closePositionParam = CopyTradeClosePositionReq(
            null,
            instrument.instrumentKey,
            position.pos_id
        ).apply {
            // closes the whole position at market price
            amount = abs(position.size).toString()
            type = "market"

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
                DemoFastClosePositionObserver(
                    activity,
                    manager.exceptionManager,
                    refreshCallback,
                    dismissCallback,
                    manager
                )
            )
    }
}
