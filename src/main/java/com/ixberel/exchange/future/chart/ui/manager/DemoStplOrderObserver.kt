/*
 * Handles the reply to a demo TPSL submission. The body is ignored, success runs the held
 * callback, and failure shows the error message as a notice.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask

class DemoStplOrderObserver(
    private val callback: ChartInfoActTask,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        // The base class handles the error before the notice is shown.
        super.handleError(errorData)
        manager.messageShowManager.showNotice(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(t: Any?) {
        // Called only on success.
        callback.invoke()
    }
}
