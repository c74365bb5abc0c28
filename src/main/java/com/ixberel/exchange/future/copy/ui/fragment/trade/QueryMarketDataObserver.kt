/*
 * Hands the first MarketData entry to the fragment and always ends the loading state. It posts a
 * CopyDataFinishLoadingEvent with LoadingStateVm's class name after a result, whether full, empty
 * or null, and after an error, so the loading indicator cannot stay stuck.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent

class QueryMarketDataObserver(
    private val fragment: CopyTradingFrg,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>>(manager) {
    override fun onResult(result: ArrayList<MarketData>?) {
        if (!result.isNullOrEmpty()) {
            // Only element 0 is used and any further entries are ignored.
            val marketData = result[0]
            fragment.updateMarketData(marketData)
        }
        fragment.eventManager.postEvent(CopyDataFinishLoadingEvent(CopyTradingFrg::class.java, LoadingStateVm::class.java.name))
    }
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Posted after the base error handling has run.
        fragment.eventManager.postEvent(CopyDataFinishLoadingEvent(CopyTradingFrg::class.java, LoadingStateVm::class.java.name))
    }
}
