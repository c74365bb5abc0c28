/*
 * Vibrates when a close-all-positions request finishes, on both success and failure. On failure it
 * also shows the error message as a tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.VibrateUtils

class CloseAllPositionObserver(
    private val fragment: CopyTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    /**
     * The payload is ignored, and any result counts as success.
     */
    override fun onResult(t: Any?) {
        VibrateUtils.vibrate()
    }

    override fun onComplete() {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        VibrateUtils.vibrate()
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
