/*
 * Sends a demo-trading reverse-position request when the user confirms the reversal dialog.
 * onConfirm vibrates and shows a localized notice. It then wraps the dialog's amount and reverse
 * flag, together with the position's instrument key and side, into a CopyTradeReversePositionReq.
 * It subscribes DemoReversalPositionObserver, which dismisses and then refreshes on success.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoReversalPositionDialog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils

class DemoReversalPositionCallback(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val dismissCallback: ChartInfoResetAction,
    private val refreshCallback: ChartInfoActTask

) : DemoReversalPositionDialog.CallBack {
    override fun onConfirm(amount: String, reverse: Boolean) {
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager
            .showMessage(activity, manager.stringsManager.getLocalizedString("5902", ""))
        val makeReq = WebRequest<CopyTradeReversePositionReq>()
        // Arguments follow the constructor order: amount, instrument key, reverse flag, null in
        // the fourth slot, then the position side; the amount is passed on as the dialog's string
        // with no parsing or sign change.
        val makeOrderEntity =
            CopyTradeReversePositionReq(
                amount,
                position.instrumentkey,
                reverse,
                null,
                position.position_side
            )
        makeReq.params = makeOrderEntity

        // The reply is already typed as CopyTradeReversePositionRsp, so no cast is needed before
        // composing, unlike the close requests.
        manager.demoTradingRepository.reversePosition(makeReq)
            .compose(
                manager.observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(
                DemoReversalPositionObserver(
                    activity,
                    manager.exceptionManager,
                    refreshCallback,
                    dismissCallback,
                    manager
                )
            )

    }
}
