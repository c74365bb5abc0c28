package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

/**
 * Right button of the reversal notice: reverses the whole position (percent mode, amount "1") through
 * ReversePositionCallback, whose ReversePositionObserver resets the chart page.
 */
class PositionReversalConfirmAction(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    private val position: PerpPositionEntity,
    private val lifecycleOwner: LifecycleOwner,
    private val chartPage: ChartInfoResetAction
) : () -> Unit {
    override fun invoke() = ReversePositionCallback(manager, activity, position, lifecycleOwner, chartPage).onConfirm("1", true)
}
