/*
 * Takes the demo instrument list from a web response and fills in icon URLs from quoteTable. It
 * registers each instrument by instrId in UserManager's lookupTable, and by instrument_name in
 * snapshotTable and perpetualInstruments. It then caches the whole perpetualInstruments map and
 * the received list as JSON, and only after that emits on demoListSubject.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.DataSaveUtils.DEMO_INSTRUMENT_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.DEMO_INSTRUMENT_MAP_KEY
import io.reactivex.rxjava3.functions.Consumer

class DemoInstrumentsConsumer(private val marketManager: MarketManager) :
    Consumer<WebRequestResponse<*>> {
    override fun accept(t: WebRequestResponse<*>) {
        // This is an unchecked cast. A null or empty list returns before any table, cache or
        // subject is touched.
        val list = t.result as ArrayList<Instrument>?
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach() {
            // An instrument without a quote_currency keeps its existing iconUrl.
            it.quote_currency?.let { quote_currency ->
                it.iconUrl = marketManager.quoteTable[quote_currency]
            }
            UserManager.getInstance().lookupTable[it.instrId] = it
            marketManager.snapshotTable[it.instrument_name] = it
            marketManager.perpetualInstruments[it.instrument_name] = it
        }
        marketManager.mmkvManager.encodeValue(
            marketManager.gson.toJson(marketManager.perpetualInstruments),
            DEMO_INSTRUMENT_MAP_KEY
        )
        marketManager.mmkvManager.encodeValue(
            marketManager.gson.toJson(list),
            DEMO_INSTRUMENT_LIST_KEY
        )

        // The emit comes last, so listeners are signalled only after the tables and caches are
        // written.
        marketManager.demoListSubject.onNext('0')
    }
}
