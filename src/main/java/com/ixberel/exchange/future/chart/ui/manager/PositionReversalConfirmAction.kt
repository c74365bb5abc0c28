package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

/**
 * Right button of the reversal notice: reverses the whole position (percent mode, amount "1"), then
 * ReversePositionObserver resets the chart page, as ReversePositionCallback does.
 */
class PositionReversalConfirmAction(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val chartPage: ChartInfoResetAction
) : () -> Unit {
    override fun invoke() {
        manager.messageShowManager.showMessage(activity, manager.stringsManager.getLocalizedString("5902", ""))
        manager.tradePerpetualRepository.reversePosition(position.instrument_name, "1", position.position_side, true)
            .compose(manager.observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(ReversePositionObserver(chartPage = chartPage, manager = manager, activity = activity, exceptionManager = manager.exceptionManager))
    }
}
