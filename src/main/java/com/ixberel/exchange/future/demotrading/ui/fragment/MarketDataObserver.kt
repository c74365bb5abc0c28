/*
 * Handles a market data reply for the demo-trading fragment. The first entry, if any, goes to
 * onMarketDataUpdated. On both the success and error paths, a CopyDataFinishLoadingEvent tagged
 * with DemoTradingFrg and the LoadingStateVm class name is posted, so listeners waiting on this
 * load learn it has ended.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent

class MarketDataObserver(
    private val frg: DemoTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>>(exceptionManager) {
    override fun onResult(rsp: ArrayList<MarketData>?) {
        rsp?.let {
            // Only the first entry is used. A null or empty list updates nothing, but the event
            // below is still posted.
            if (it.isNotEmpty()) {
                it.first().let { data ->
                    frg.onMarketDataUpdated(data)
                }
            }
        }
        frg.eventManager.postEvent(
            CopyDataFinishLoadingEvent(
                DemoTradingFrg::class.java,
                LoadingStateVm::class.java.name
            )
        )
    }

    override fun handleError(errorData: ErrorData) {
        // The error path posts the same event, so loading ends whether or not the request
        // succeeded.
        super.handleError(errorData)
        frg.eventManager
            .postEvent(
                CopyDataFinishLoadingEvent(
                    DemoTradingFrg::class.java,
                    LoadingStateVm::class.java.name
                )
            )
    }


}
