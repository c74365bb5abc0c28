/*
 * Observers for TPSL requests sent from the chart: both run the base failure handling and then
 * show the error message as an error tip, but only the copy-trade observer acts on success, by
 * calling pollingCopyOrders on the activity.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class StplOrderObserver(private val activity: ChartActivity, manager: ExceptionManager) :
    WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}

class CopyStplOrderObserver(
    private val activity: ChartActivity,
    manager: ExceptionManager
) : WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {
        // The let block only calls pollingCopyOrders; activity is non-null, so it always runs.
        activity.let {
            it.pollingCopyOrders()
        }
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.messageShowManager.showTip(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
