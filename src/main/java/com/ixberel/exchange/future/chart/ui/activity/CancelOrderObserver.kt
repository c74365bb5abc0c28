/*
 * Observes a cancel-order request from the chart screen and calls resetKLineStatus on the activity
 * whether the request succeeds or fails.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp

class CancelOrderObserver(private val activity:ChartActivity,manager: ExceptionManager) :
    WebRequestObserver<CancelOrderRsp>(manager) {
    override fun onSuccess(data: CancelOrderRsp?) {
        activity.resetKLineStatus()
    }
    override fun onFailure(errorData: ErrorData) {
        // The base handling runs first; the status reset and the error tip follow it.
        super.onFailure(errorData)
        activity.resetKLineStatus()
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
