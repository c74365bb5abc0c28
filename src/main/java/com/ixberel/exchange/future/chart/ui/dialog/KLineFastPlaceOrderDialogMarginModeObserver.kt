/*
 * Observer for the margin-type change request: success needs no action here, and failure runs the
 * base handling first, then shows the error message as an error tip on the owner's activity.
 */
package com.ixberel.exchange.future.chart.ui.dialog

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class KLineFastPlaceOrderDialogMarginModeObserver(val owner: KLineFastPlaceOrderDialog, exceptionManager: ExceptionManager): WebRequestObserver<Any>(exceptionManager) {
    override fun onSuccess(t: Any?) {

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        owner.mMessageShowUtil.showTip(owner.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR)
    }
}
