/*
 * Receives the reply to a copy-trade close request. The reply body is ignored, and only success or
 * failure matters.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask

class CopyPositionCloseObserver(
    private val successCallback: ChartInfoActTask,
    private val refreshCallback: ChartInfoActTask,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        // The base class handling runs first, and then the error text from errorData is shown as
        // an error notice over activity.
        super.handleError(errorData)
        manager.messageShowManager.showNotice(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(t: Any?) {
        // Success always runs before refresh, and neither runs when an error is handled.
        successCallback.invoke()
        refreshCallback.invoke()
    }
}
