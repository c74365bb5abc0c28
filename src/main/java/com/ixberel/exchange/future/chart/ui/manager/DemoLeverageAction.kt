/*
 * Sends a demo-trading leverage change when the demo leverage dialog reports a new value. The
 * dialog kind picks the position side, and the leverage and instrument name go into the request.
 * DemoLeverageObserver handles the reply.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.network.entity.WebRequest
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class DemoLeverageAction(
    private val position: PerpPositionEntity,
    private val manager: ChartPositionActionManager,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ChartInfoActTask,
    private val activity: Activity
) : DemoTradeAdjustLeverageNewDialog.CallBack {
    override fun onLeverageChanged(leve: Int, kind: TradeAdjustLeverageDialogKind) {
        // Only LONG and SHORT map to a side, and any other kind leaves positionSide null.
        val positionSide = when(kind) {
            TradeAdjustLeverageDialogKind.LONG -> "LONG"
            TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
            else -> null
        }

        // The repository result is later cast to Observable<WebRequestResponse<Any>> so that it
        // fits DemoLeverageObserver, which expects Any. This cast is unchecked.
        val webRequest = WebRequest<CopyTradeChangeLeverageReq>().apply {
            // The integer leverage is sent as text, so 20 becomes "20", and the third constructor
            // field is left null.
            params = CopyTradeChangeLeverageReq(
                position.instrument_name,
                leve.toString(),
                null
            ).apply {
                this.positionSide = positionSide
            }
        }
        (manager.demoTradingRepository.changeLeverage(webRequest) as Observable<WebRequestResponse<Any>>)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                DemoLeverageObserver(
                    callback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
