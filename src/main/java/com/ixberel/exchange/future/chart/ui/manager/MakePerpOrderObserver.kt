/*
 * Relays a perpetual place-order response typed as MakeOrderEntityRsp. A result runs
 * successCallback without reading the body. An error goes through the base handling, is shown as
 * an error tip on activity, and then goes to errorCallback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp

class MakePerpOrderObserver(
    val successCallback: ChartInfoActTask,
    private val chartOrderManager: ChartOrderManager,
    private val activity: Activity,
    val errorCallback: ChartInfoActCallback,
    exceptionManager: ExceptionManager
) : WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {
    /**
     * The tip comes before the callback, and a null message reaches errorCallback as an empty
     * string.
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

    /**
     * The MakeOrderEntityRsp body is ignored, even when it is null.
     */
    override fun onResult(data: MakeOrderEntityRsp?) {
        successCallback.invoke()
    }
}
