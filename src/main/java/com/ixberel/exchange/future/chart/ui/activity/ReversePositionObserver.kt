/*
 * Handles the reply to a dialog-driven reversal: success resets the chart's K-line status,
 * vibrating only when the body is non-null, and failure vibrates and shows the error message as an
 * error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.VibrateUtils

class ReversePositionObserver(
    private val activity: ChartActivity,
    manager: ExceptionManager
) : WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {
        activity.let {
            if (data != null){
                VibrateUtils.setVibrateCommon()
            }
            // Unlike ReverseOneObserver, the reset runs even when the body is null.
            it.resetKLineStatus()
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
