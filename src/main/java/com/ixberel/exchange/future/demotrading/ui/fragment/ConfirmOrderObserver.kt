/*
 * Reports a failed web request for DemoTradingFrg by running the base error handling and then
 * showing the message as an error tip. The result of a successful call is ignored.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ConfirmOrderObserver  (val frg: DemoTradingFrg, exceptionManager: ExceptionManager):WebRequestObserver<Any>(exceptionManager){

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(result: Any?) {
    }

}
