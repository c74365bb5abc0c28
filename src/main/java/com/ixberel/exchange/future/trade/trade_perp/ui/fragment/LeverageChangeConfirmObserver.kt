/*
 * Observes the leverage-change request. Success has no visible effect here, while a failure runs
 * the base error handling and then shows the error message as an error tip on the fragment's
 * activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class LeverageChangeConfirmObserver(
    val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(data: Any?) {
    }
}
