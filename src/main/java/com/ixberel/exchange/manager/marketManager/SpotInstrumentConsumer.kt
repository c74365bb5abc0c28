/*
 * Receives a list of spot instruments and rebuilds spotInstrumentCache from it by passing each one
 * to MarketDataUpdater with the value 0. It then starts the spot search query and caches both the
 * map and the list as JSON. Only then does it emit on spotListSubject.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_INSTRUMENT_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_INSTRUMENT_MAP_KEY
import io.reactivex.rxjava3.functions.Consumer

class SpotInstrumentConsumer(private val marketManager: MarketManager) :
    Consumer<Any> {
    override fun accept(o: Any) {
        val list = o as List<Instrument>
        // Clearing first means instruments missing from this list drop out of the cache. An empty
        // list leaves the cache empty but is still saved and signalled.
        marketManager.spotInstrumentCache.clear()
        list.forEach(
            MarketDataUpdater(marketManager, 0)
        )
        marketManager.qrySearchInstrument(InstrumentKind.Spot)
        marketManager.mmkvManager.encodeValue(
            marketManager.gson.toJson(marketManager.spotInstrumentCache),
            SPOT_INSTRUMENT_MAP_KEY
        )
        marketManager.mmkvManager.encodeValue(
            marketManager.gson.toJson(list),
            SPOT_INSTRUMENT_LIST_KEY
        )
        marketManager.spotListSubject.onNext('0')
    }
}
