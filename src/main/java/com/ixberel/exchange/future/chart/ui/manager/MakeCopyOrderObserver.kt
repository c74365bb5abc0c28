/*
 * Relays the copy-trade order that ChartOrderManager.makeCopyOrder places. A result runs
 * successCallback without reading the body. An error goes through the base handling, is shown as
 * an error tip on activity, and then goes to errorCallback as its message, or as an empty string
 * when the message is null.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback

class MakeCopyOrderObserver(
    val successCallback: ChartInfoActTask,
    private val chartOrderManager: ChartOrderManager,
    private val activity: Activity,
    val errorCallback: ChartInfoActCallback,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        chartOrderManager.messageShowManager.showTipForCode(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
        errorCallback.invoke(errorData.errorMessage ?: "")
    }

    /**
     * Completion is overridden to do nothing, so only onResult and handleError respond to this
     * request.
     */
    override fun onComplete() {

    }

    override fun onResult(data: Any?) {
        successCallback.invoke()
    }
}
