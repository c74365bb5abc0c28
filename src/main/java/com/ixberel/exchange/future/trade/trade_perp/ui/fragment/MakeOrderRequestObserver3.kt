/*
 * Handles the result of an order request. Both outcomes call resetTpsl and
 * resetAmountInputs(true). A non-null success also clears the inputs and posts an order change
 * through the fragment. An error also shows its message as a tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp

class MakeOrderRequestObserver3(
    val fragment: PerpPlaceOrderBilateralFragment,
    manager: ExceptionManager
) : WebRequestObserver<MakeOrderEntityRsp>(manager) {

    override fun onResult(t: MakeOrderEntityRsp?) {
        // A null result leaves the fragment untouched: no reset, no clearing and no posted change.
        if (t != null) {
            fragment.resetTpsl()
            fragment.resetAmountInputs(true)
            fragment.clearInputs()
            PerpPlaceOrderBilateralFragment.postOrderChanged(fragment)
        }
    }

    override fun handleError(errorData: ErrorData) {
        // The base handling runs before the fragment reset, and the tip comes last, on the
        // fragment's activity.
        super.handleError(errorData)
        fragment.resetTpsl()
        fragment.resetAmountInputs(true)
        val manager = fragment.messageShowManager
        // requireActivity throws if the fragment has been detached by the time the error is
        // handled.
        val activity = fragment.requireActivity()
        manager.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
