/*
 * Does the same as CancelAllOrdersObserver1: success is ignored, and a failure goes through the
 * base handling first and is then shown to the user as an ERROR tip with the server's message.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CancelAllOrdersObserver2(private val fragment: SpotTradeFragment,exceptionManager: ExceptionManager):WebRequestObserver<Any>(exceptionManager){
    override fun onResult(it: Any?) {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
    }
}
