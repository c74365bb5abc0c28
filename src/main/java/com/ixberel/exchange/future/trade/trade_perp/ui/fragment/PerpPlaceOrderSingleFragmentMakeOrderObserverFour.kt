/*
 * Handles the response to a place-order request for PerpPlaceOrderSingleFragment. On a non-null
 * result it dismisses the loading dialog, re-enables submit, calls onOrderPlaced and posts a
 * PerpOrderChangedEvent that names the fragment class as its source. On error the base observer
 * runs first, then the same UI state is restored and the error message is shown as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent

class PerpPlaceOrderSingleFragmentMakeOrderObserverFour(
    private val fragment: PerpPlaceOrderSingleFragment,
    manager: ExceptionManager
) : WebRequestObserver<MakeOrderEntityRsp>(manager) {
    override fun onResult(t: MakeOrderEntityRsp?) {
        // A null result returns early, so the loading dialog and submitEnabled stay as they were.
        if (t == null) return
        fragment.dismissLoadingDialog()
        fragment.submitEnabled = true
        fragment.onOrderPlaced()
        fragment.eventManager.postEvent(PerpOrderChangedEvent().apply {
            fromClass = PerpPlaceOrderSingleFragment::class.java
        })
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.dismissLoadingDialog()
        fragment.submitEnabled = true
        fragment.messageShowManager
            .showTipForCode(fragment.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
