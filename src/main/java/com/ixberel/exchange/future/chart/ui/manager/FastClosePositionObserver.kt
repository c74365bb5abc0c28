/*
 * Gives feedback for a fast close. On failure it runs the base error handling, vibrates if enabled
 * and shows the message as an error tip. On success it vibrates only when the order reply is
 * non-null.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.utils.VibrateUtils

class FastClosePositionObserver(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: MakeOrderEntityRsp?) {
        // A null reply reaches here without any vibration or tip.
        if (data != null) VibrateUtils.vibrateIfEnabled()
    }
}
