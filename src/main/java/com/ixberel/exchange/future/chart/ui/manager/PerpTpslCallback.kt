/*
 * Submits the TPSL dialog's PositionMakeTPSLReq. makeSTPLOrder vibrates, then sends the request
 * unchanged through the perpetual repository with the manager's lifecycle transformer applied.
 * StplOrderObserver handles the reply.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

class PerpTpslCallback(
    private val manager: ChartPositionActionManager,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity
) : PerpPositionTPSLDialog.STPLCallBack {

    override fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
        // Vibration happens before the request is sent, so it marks the tap, not the outcome.
        VibrateUtils.vibrateIfEnabled()
        manager.tradePerpetualRepository.addPositionTpsl(req)
            .compose(
                manager.observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(
                StplOrderObserver(manager, activity, manager.exceptionManager)
            )
    }
}
