/*
 * Reports a failed fast-close request. Base error handling runs first, then an error tip shows the
 * error message. Success and completion are ignored, so reloading the list is left to the
 * fragment's positions observer.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class FastCloseOrderObserver(val frg: PositionListFrg, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(
            frg.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onResult(data: Any?) {
    }

    override fun onComplete() {}

}
