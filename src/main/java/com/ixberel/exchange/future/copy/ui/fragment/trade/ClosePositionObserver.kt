/*
 * Handles the close-position result: success schedules a position reload on the fragment, and
 * failure adds an error tip after the base observer's handling.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ClosePositionObserver(private val  fragment: CopyPositionFragment, manager: ExceptionManager) :
    WebRequestObserver<Any>(manager) {
    override fun onSuccess(data: Any?) {
        // Reload positions shortly after the close request succeeds
        fragment.mBinding.orderList.postDelayed({ fragment.refreshData() },500)
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        // The tip shows the server's error message from ErrorData as an error on the hosting
        // activity.
        fragment.mMessageShowUtil.showTip(fragment.requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onComplete() {
        super.onComplete()
    }
}
