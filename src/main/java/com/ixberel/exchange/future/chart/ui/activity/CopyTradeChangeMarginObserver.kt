/*
 * Observes a copy-trade margin change request; success calls pollingCopyOrders on the activity,
 * and failure runs the base observer's handling before showing the error message as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CopyTradeChangeMarginObserver(private val activity: ChartActivity, manager: ExceptionManager) :
    WebRequestObserver<Any>(manager) {

    override fun onSuccess(data: Any?) {

        activity.pollingCopyOrders()
    }
    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

}
