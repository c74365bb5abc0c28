/*
 * Observes a close-position order from the chart: success resets the K-line status and hides the
 * position view, failure shows an error tip, and both paths vibrate.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.view.View

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.utils.VibrateUtils

class ClosePositionObserver(private val activity: ChartActivity, manager: ExceptionManager) : WebRequestObserver<MakeOrderEntityRsp>(manager) {

    override fun onSuccess(data: MakeOrderEntityRsp?) {
        // A null body still counts as success, so the reset and hide below run without the
        // vibration.
        if(data!=null){
            VibrateUtils.setVibrateCommon()
        }
        activity.resetKLineStatus()
        activity.mBinding.klinePositionView.visibility = View.GONE
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        VibrateUtils.setVibrateCommon()
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
