/*
 * Handles the response to a close-position order sent from the chart screen's pop-up. On failure
 * it passes the error to the base handler, vibrates, and shows the error message as an error tip
 * through the manager. When a result arrives, it dismisses the pop-up and then runs the close
 * callback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.utils.VibrateUtils

class ClosePositionPopObserver(
    private val dismissCallback: ChartInfoResetAction,
    private val closeCallback: ChartInfoLandActTask,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) :
    WebRequestObserver<MakeOrderEntityRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrateIfEnabled()
        manager.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: MakeOrderEntityRsp?) {
        // Vibration happens only for a non-null result, but the two callbacks below run even when
        // the result is null.
        result?.let {
            VibrateUtils.vibrateIfEnabled()
        }
        dismissCallback()
        closeCallback()
    }
}
