/*
 * Copy-trading counterpart of the cancel-order observer: it calls resetKLineStatus on the activity
 * after both a successful and a failed cancel request, and on failure it also runs the base
 * handling and shows the error message as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

class CopyTradeCancelOrderObserver (private val activity:ChartActivity,manager: ExceptionManager) : WebRequestObserver<CopyTradeCancelOrderRsp>(manager) {

    override fun onSuccess(data: CopyTradeCancelOrderRsp?) {
        activity.resetKLineStatus()
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        activity.resetKLineStatus()
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
