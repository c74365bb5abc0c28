/*
 * Sends the demo TPSL dialog's submitted request to the demo trading repository, after vibrating
 * if enabled. The dialog's request object is wrapped unchanged. The reply goes to
 * DemoStplOrderObserver with one callback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.core.network.entity.WebRequest
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.VibrateUtils

class DemoStplCallBack(
    private val manager: ChartPositionActionManager,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ChartInfoActTask,
    private val activity: Activity
) : DemoPositionTPSLDialog.STPLCallBack {
    /**
     * The type argument is not used, so every dialog type follows the same request path. A null
     * request object is wrapped as null rather than rejected.
     */
    override fun onTpslSubmit(positionMakeTPSLReq: PositionMakeTPSLReq?, type: PositionTPSLDialogType) {
        VibrateUtils.vibrateIfEnabled()
        // The repository result is cast to Observable<WebRequestResponse<Any>> to match
        // DemoStplOrderObserver, and this cast is unchecked.
        val req = WebRequest<PositionMakeTPSLReq?>().apply {
            params = positionMakeTPSLReq
        }
        (manager.demoTradingRepository.addPositionTpsl(req) as Observable<WebRequestResponse<Any>>)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                DemoStplOrderObserver(
                    callback,
                    manager,
                    activity,
                    manager.exceptionManager
                )
            )
    }
}
