/*
 * Receives the reply to a demo fast close request. A failure shows the error message as an error
 * tip after the base class has handled it. Success runs the refresh callback first and then the
 * dismiss callback, and the reply body is not read.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction

class DemoFastClosePositionObserver(
    private val activity: Activity,
    exceptionManager: ExceptionManager,
    private val refreshCallback: ChartInfoActTask,
    private val dismissCallback: ChartInfoResetAction,
    private val manager: ChartPositionActionManager,
) :
    WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        manager.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: Any?) {
        refreshCallback()
        dismissCallback()
    }
}
