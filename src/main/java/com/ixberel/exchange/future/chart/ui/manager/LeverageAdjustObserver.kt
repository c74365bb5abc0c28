/*
 * Observes the leverage change reply; an error reaches the base handler and then shows its message
 * as an error tip.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class LeverageAdjustObserver(
    private val manager: ChartPositionActionManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        manager.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * A successful change triggers nothing here: no refresh, dismissal or vibration.
     */
    override fun onResult(result: Any?) {

    }
}
