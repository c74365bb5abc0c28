/*
 * Handles a network response that carries a list of market data for the copy-position dialog. Only
 * the first entry is applied, through the same CopyPositionTPSLDialog.applyMarketData path that
 * MarketDataConsumer uses.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import java.util.ArrayList

class MarketDataObserver(
    private val dialog: CopyPositionTPSLDialog,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<MarketData>>(exceptionManager) {

    override fun onResult(result: ArrayList<MarketData>?) {
        // A null or empty list changes nothing.
        if (result.isNullOrEmpty()) return
        val data = result[0]
        CopyPositionTPSLDialog.applyMarketData(dialog, data)
    }
}
