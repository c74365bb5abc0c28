/*
 * Shows a failed cancel-all-orders request to the user as an error tip; a successful result and
 * completion do nothing here.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

class CancelAllOrdersObserver(
    private val fragment: CopyTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<CopyTradeCancelOrderRsp>(exceptionManager) {

    override fun onResult(t: CopyTradeCancelOrderRsp?) {

    }

    override fun onComplete() {

    }

    /**
     * Base handling runs first, then the tip. requireActivity throws if the fragment is detached,
     * so the fragment must still be attached when this runs.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
