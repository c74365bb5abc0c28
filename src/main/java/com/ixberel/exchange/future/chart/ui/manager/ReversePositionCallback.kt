/*
 * Reverses an open perpetual position when the reversal dialog confirms. It shows a localized
 * notice and sends the reverse request. ReversePositionObserver then vibrates, shows any error and
 * resets the chart page.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog

class ReversePositionCallback(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val chartPage: ChartInfoResetAction
) : PerpReversalPositionDialog.CallBack {
    override fun onConfirm(amount: String, stopLoss: Boolean) {
        manager.messageShowManager.showMessage(
            activity,
            manager.stringsManager.getLocalizedString("5902", "")
        )
        // The request combines the dialog's amount and stopLoss flag with the position's
        // instrument and current side, and it is bound to lifecycleOwner through the shared
        // lifecycle transformer.
        manager.tradePerpetualRepository.reversePosition(
            position.instrument_name,
            amount,
            position.position_side,
            stopLoss
        )
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                ReversePositionObserver(
                    chartPage = chartPage,
                    manager = manager,
                    activity = activity,
                    exceptionManager = manager.exceptionManager
                )
            )
    }
}
