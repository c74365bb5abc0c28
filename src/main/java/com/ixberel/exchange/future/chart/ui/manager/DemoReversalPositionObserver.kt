/*
 * Receives the reply to a demo reverse-position request. A failure goes to the base handler first
 * and then appears as an error tip carrying the error message. A completed request runs dismiss
 * before refresh, the opposite order to the fast close observer, and the
 * CopyTradeReversePositionRsp body is not read.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.baseConfig.NoticeTipType

class DemoReversalPositionObserver(
    private val activity: Activity,
    exceptionManager: ExceptionManager,
    private val refreshCallback: ChartInfoActTask,
    private val dismissCallback: ChartInfoResetAction,
    private val manager: ChartPositionActionManager,

    ) : WebRequestObserver<CopyTradeReversePositionRsp>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        manager.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: CopyTradeReversePositionRsp?) {
        dismissCallback()
        refreshCallback()

    }
}
