/*
 * Loads the PerpetualleveragePositionRsp list from a web response into fragment.mLevList, then
 * asks the fragment to refresh its trade manager.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp

class PerpPlaceOrderSingleFragmentPositionConfigObserver(
    private val fragment: PerpPlaceOrderSingleFragment,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(manager) {
    override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
        fragment.mLevList.apply {
            // The list is cleared even when the response is null, so a null result leaves mLevList
            // empty and refreshTradeManager is not called.
            clear()
            if (t != null) {
                addAll(t)
                fragment.refreshTradeManager()
            }
        }
    }
}
