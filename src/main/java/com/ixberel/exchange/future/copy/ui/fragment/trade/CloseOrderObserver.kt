/*
 * Receives the close-position response. Errors pass through the base observer's handling first and
 * then appear as an error tip. A successful result waits 500 ms on the list view before reloading
 * positions, and completion does nothing.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CloseOrderObserver(val frg:PositionListFrg, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(
            frg.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
    override fun onResult(data: Any?) {
        //主动刷新列表
        frg.mBinding.positionList.postDelayed(
            {
                frg.refreshPositions()
            },500
        )
    }

    override fun onComplete() {}

}
