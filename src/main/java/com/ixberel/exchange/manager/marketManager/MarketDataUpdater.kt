/*
 * A function object whose invoke branches on the kind fixed at construction. Kind 0 treats its
 * argument as an Instrument and registers it in the lookup tables. Any other kind treats it as an
 * ExchangeRateEntity and keeps it in the market data store's channelMap.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity

class MarketDataUpdater(
    private val marketManager: MarketManager,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other type. A quote currency with no
                // entry in quoteTable sets iconUrl to null.
                var instrument = obj as Instrument
                instrument.quote_currency?.let {
                    instrument.iconUrl = marketManager.quoteTable[it]
                }
                // The same instance goes into three maps: the user manager's table by id, and
                // rateTable and spotInstrumentCache by name. Changes made through one map are
                // therefore seen in all of them.
                UserManager.getInstance().table[instrument.instrId] = instrument
                marketManager.rateTable[instrument.instrument_name] = instrument
                marketManager.spotInstrumentCache[instrument.instrument_name] = instrument
            }
            else -> {
                obj as ExchangeRateEntity
                // Keep only the newest rate per exchange rate name
                if (marketManager.marketDataStore.channelMap[obj.exchangeRateName] != null) {
                    // Example: with a stored timestamp of 100, an incoming 100 keeps the stored
                    // entry, while an incoming 101 replaces it.
                    if (obj.timestamp > marketManager.marketDataStore.channelMap[obj.exchangeRateName]!!.timestamp) {
                        marketManager.marketDataStore.channelMap[obj.exchangeRateName] = obj
                    }
                } else {
                    marketManager.marketDataStore.channelMap[obj.exchangeRateName] = obj
                }
            }
        }
    }
}
