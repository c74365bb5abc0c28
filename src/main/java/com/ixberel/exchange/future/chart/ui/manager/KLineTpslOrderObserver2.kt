/*
 * Relays the perpetual TP/SL request that ChartOrderManager sends from the TP/SL panel. The
 * response body is ignored, and a result only runs successCallback. An error first goes through
 * the base handling, is then shown as an error tip on activity, and is then passed to
 * errorCallback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback

class KLineTpslOrderObserver2(
    val successCallback: ChartInfoActTask,
    private val chartOrderManager: ChartOrderManager,
    private val activity: Activity,
    val errorCallback: ChartInfoActCallback,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    /**
     * A null error message reaches errorCallback as an empty string.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        chartOrderManager.messageShowManager.showTipForCode(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
        errorCallback.invoke(errorData.errorMessage ?: "")
    }

    override fun onResult(data: Any?) {
        successCallback.invoke()
    }
}
