/*
 * Handles the market-data response for one instrument. It hands the first returned entry to the
 * callback, then stores it in the market manager's map for the instrument's kind, but only when no
 * entry exists yet. A null or empty response calls the callback with null.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.marketManager.MarketManager

/** 查询当前合约的 MarketData */
class MarketDataQueryObserver(
    val callback: ChartInfoActCallback,
    val instrument: Instrument,
    private val updater: ChartMarketDataUpdater,
    manager: ExceptionManager,
) : WebRequestObserver<ArrayList<MarketData>>(manager) {
    /**
     * isNullOrEmpty covers both a null and an empty list.
     */
    override fun onResult(result: ArrayList<MarketData>?) {
        if (!result.isNullOrEmpty()) {
            // Only the first entry is used; any further entries are ignored.
            val marketData = result.first()
            // The callback fires before caching, so it gets the data even for kinds that are not
            // cached.
            callback.invoke(marketData)
            val marketManager: MarketManager = updater.marketManager
            if (instrument.kind_2 == InstrumentKind.Perpetual) {
                // An existing map entry is kept; this response only fills a missing key.
                if (marketManager.perpetualManager.marketDataMap[instrument.instrument_name] == null) {
                    marketManager.perpetualManager.marketDataMap[instrument.instrument_name] = marketData
                }
            } else if (instrument.kind_2 == InstrumentKind.Spot) {
                if (marketManager.spotMarketManager.marketDataMap[instrument.instrument_name] == null) {
                    marketManager.spotMarketManager.marketDataMap[instrument.instrument_name] = marketData
                }
            } else if (instrument.kind_2 == InstrumentKind.Demo) {
                if (marketManager.demoMarketManager.marketDataMap[instrument.instrument_name] == null) {
                    marketManager.demoMarketManager.marketDataMap[instrument.instrument_name] = marketData
                }
            }
        } else {
            // The callback still fires on empty input, so the caller is never left without an
            // answer.
            callback.invoke(null)
        }
    }
}
