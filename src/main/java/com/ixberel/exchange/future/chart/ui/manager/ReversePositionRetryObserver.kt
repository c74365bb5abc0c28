/*
 * Handles a reverse-position reply with the same error path as ReversePositionObserver: the base
 * handling, an optional vibration, then the message shown as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.utils.VibrateUtils

class ReversePositionRetryObserver(
    private val chartPage: ChartInfoResetAction,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: Any?) {
        // Both the vibration and the chart page reset happen only for a non-null reply, so an
        // empty reply leaves the page unchanged.
        if (data != null) {
            VibrateUtils.vibrateIfEnabled()
            chartPage()
        }
    }
}
