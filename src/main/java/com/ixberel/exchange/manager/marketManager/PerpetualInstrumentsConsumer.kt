/*
 * Takes the filtered perpetual instrument list and indexes each instrument into the shared lookup
 * tables. It then starts a perpetual search query, saves both the name-keyed map and the raw list
 * as JSON, and signals perpetualListSubject. An empty list does nothing, so stored data and
 * subscribers stay as they were.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.DataSaveUtils.perpetualInstrumentListKey
import com.ixberel.exchange.utils.DataSaveUtils.perpetualInstrumentMapKey
import io.reactivex.rxjava3.functions.Consumer

class PerpetualInstrumentsConsumer(private val marketManager: MarketManager) : Consumer<List<Instrument>> {
    override fun accept(it: List<Instrument>) {
        if (it.isNotEmpty()) {
            for (item in it) {
                item.quote_currency?.let { 
                    item.iconUrl = marketManager.quoteTable[it]
                }
                item.instrId.let { id ->
                    UserManager.getInstance().table[id] = item
                }
                item.instrument_name.let { name ->
                    marketManager.rateTable[name] = item
                    marketManager.spotInstruments[name] = item
                }
            }
            // This runs after rateTable is filled, because SearchInstrumentConsumer looks each
            // instrument up in rateTable by its key.
            marketManager.qrySearchInstrument(InstrumentKind.Perpetual)
            // The whole spotInstruments map is saved, and nothing here removes entries added by
            // earlier calls.
            val instrumentMapStr = marketManager.gson.toJson(marketManager.spotInstruments)
            marketManager.mmkvManager.encodeValue(instrumentMapStr, perpetualInstrumentMapKey)

            val perpetualList = marketManager.gson.toJson(it)
            marketManager.mmkvManager.encodeValue(perpetualList, perpetualInstrumentListKey)
            marketManager.perpetualListSubject.onNext('0')
        }
    }
}
