/*
 * Handles the result of a market data request by passing only its first entry to the dialog's
 * updateMarketData.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData

class MarketDataObserver(
    private val dialog: DemoPositionTPSLDialog, exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>>(exceptionManager) {
    override fun onResult(data: ArrayList<MarketData>?) {
        data?.let {
            // A null or empty list leaves the dialog untouched, and entries after the first are
            // ignored.
            if (it.isNotEmpty()) {
                val marketData = it.first()
                dialog.updateMarketData(marketData)
            }
        }
    }
}
