/*
 * Receives a web request result that holds PerpetualleveragePositionRsp entries, copies it into
 * the fragment's itemList and then calls refreshOrderState.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp

// Replaces the fragment's position config list with the received one.
class InstrumentPositionConfigObserver(
    val fragment: PerpPlaceOrderBilateralFragment,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(manager) {

    override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
        // The list is cleared before the null check, so a null result leaves itemList empty and
        // refreshOrderState is not called.
        fragment.itemList.clear()
        if (t != null) {
            fragment.itemList.addAll(t)
            fragment.refreshOrderState()
        }
    }
}
