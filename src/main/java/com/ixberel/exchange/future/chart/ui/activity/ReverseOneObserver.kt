/*
 * Handles the reply to the one-tap reversal: a non-null success body vibrates the device and
 * resets the chart's K-line status, while a failure vibrates and shows the error message as an
 * error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.VibrateUtils

class ReverseOneObserver(
    private val activity: ChartActivity,
    manager: ExceptionManager
) :
    WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {
        activity.let {
            // A null body leaves the K-line status untouched.
            if (data != null){
                VibrateUtils.setVibrateCommon()
                it.resetKLineStatus()
            }
        }
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        VibrateUtils.setVibrateCommon()
        activity.messageShowManager.showTip(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
