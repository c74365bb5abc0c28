/*
 * Observes a leverage change request; success needs no action here, while a failure is passed to
 * the base observer and then shown to the user as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ChangeLeverageObserver(private val activity: ChartActivity, manager: ExceptionManager) :
    WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {

    }
    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
