/*
 * Handles a reverse-position reply. Errors go through the base handling, an optional vibration and
 * an error tip, while any result resets the chart page.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.utils.VibrateUtils

class ReversePositionObserver(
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

    /**
     * chartPage runs even when data is null; only the vibration depends on a non-null reply, which
     * differs from ReversePositionRetryObserver.
     */
    override fun onResult(data: Any?) {
        if (data != null) VibrateUtils.vibrateIfEnabled()
        chartPage()
    }
}
