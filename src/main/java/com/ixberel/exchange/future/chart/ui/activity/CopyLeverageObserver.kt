/*
 * Handles the reply to a copy-trade leverage change: success starts pollingCopyOrders on the chart
 * screen, and failure shows the error message as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CopyLeverageObserver(
    private val activity: ChartActivity,
    manager: ExceptionManager
) : WebRequestObserver<Any>(manager) {
    /**
     * Any non-error reply counts as success, including a null body, since data is never read.
     */
    override fun onSuccess(data: Any?) {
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
