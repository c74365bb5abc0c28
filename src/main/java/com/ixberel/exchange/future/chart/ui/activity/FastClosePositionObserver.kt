/*
 * Reacts to the fast-close order reply: the device vibrates on a non-null success body and on any
 * failure, and failures also show the error message as an error tip on the chart screen.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.utils.VibrateUtils

class FastClosePositionObserver(
    private val activity: ChartActivity,
    manager: ExceptionManager
) : WebRequestObserver<MakeOrderEntityRsp>(manager) {
    override fun onSuccess(data: MakeOrderEntityRsp?) {
        activity.let {
            // A null body gives no vibration and no other feedback beyond the tip shown before the
            // request.
            if (data != null){
                VibrateUtils.setVibrateCommon()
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
