/*
 * Observes the one-sided versus two-sided order-mode switch request. It ignores a successful
 * result, and on failure it runs the base error handling and then shows the error message as an
 * error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class SwitchSingleAndBilateralCallBack(private val shit: PerpetualTradeFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        shit.messageShowManager.showTipForCode(
            shit.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR,
        )
    }
}
