/*
 * Handles the typed reply of a copy-trade reversal request, though the reply content is never
 * read. Success triggers both held callbacks, and failure shows a notice.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp

class CopyReversePositionObserver(
    private val successCallback: ChartInfoActTask,
    private val refreshCallback: ChartInfoActTask,
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<CopyTradeReversePositionRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        // Base error handling comes first, and the notice then shows errorData's message as an
        // error tip over activity.
        super.handleError(errorData)
        manager.messageShowManager.showNotice(
            activity,
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(t: CopyTradeReversePositionRsp?) {
        // t may be null and is ignored, and success runs before refresh.
        successCallback.invoke()
        refreshCallback.invoke()
    }
}
