/*
 * Handles the fast-close result for FastClosePositionConfirmCallBack: success does nothing here,
 * while failure runs the base handling and then shows the server's error message as an error tip
 * on the fragment's activity.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class FastClosePositionConfirmObserver(
    private val fragment: CopyPositionFragment,
    manager: ExceptionManager
) :
    WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        fragment.mMessageShowUtil.showTip(fragment.requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onComplete() {
        super.onComplete()
    }
}
