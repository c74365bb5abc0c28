/*
 * Receives the reply to a close order made from the demo close-position dialog. An error is passed
 * to the base handler and then shown as an error tip. Success, whatever the body, runs refresh,
 * then dismiss, then close, so the refresh starts before the dialog is dismissed and the close
 * step runs last.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction

class DemoTradeClosePositionObserver(
    private val refreshCallback: ChartInfoActTask,
    private val dismissCallback: ChartInfoResetAction,
    private val closeCallback: ChartInfoLandActTask,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        manager.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        refreshCallback()
        dismissCallback()
        closeCallback()
    }
}
