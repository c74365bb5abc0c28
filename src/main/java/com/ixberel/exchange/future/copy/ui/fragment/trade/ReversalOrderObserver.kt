/*
 * Handles the reverse-position response. On error it runs the base handling and then shows the
 * error message as an error tip. The successful result and completion are ignored, so nothing here
 * reloads the list.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp

class ReversalOrderObserver(val frg: PositionListFrg, exceptionManager: ExceptionManager) : WebRequestObserver<CopyTradeReversePositionRsp>(exceptionManager){
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(
            frg.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
    override fun onResult(data: CopyTradeReversePositionRsp?) {
    }

    override fun onComplete() {}
}
