/*
 * Observes the change-leverage response. Success and completion change nothing on screen, while a
 * failure first runs the base error handling and then shows the error message as an error tip over
 * the fragment's activity.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

fun LeverageConfirmObserver(frg:CopyTradingFrg,manager: ExceptionManager) :WebRequestObserver<Any>{
    return object :WebRequestObserver<Any>(manager){
        override fun onResult(t: Any?) {

        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage,NoticeTipType.ERROR)
        }

        override fun onComplete() {

        }

    }
}
