/*
 * Receives the reply to a margin-change request. On failure it first lets WebRequestObserver do
 * its own error handling, then shows the error message as an error tip in the activity.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ChangeMarginObserver(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        manager.messageShowManager.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: Any?) {
    }
}
