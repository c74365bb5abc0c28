/*
 * Handles a web response whose JSON object is keyed by coin. For each key it stores the iconPng
 * URL in the manager's quoteTable and stores the whole entry, parsed as IconDetailPath, in
 * marketDataStore.instrumentMap. After that it starts the spot, perpetual and demo instrument
 * fetches, even when the result is null, so those requests start only after the icon table has
 * been filled.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class AllInstrumentConfigObserver(
    private val manager: MarketManager,
    exceptionManager: ExceptionManager,
) :
    WebRequestObserver<JsonObject>(exceptionManager) {
    override fun onResult(result: JsonObject?) {
        super.onResult(result)
        if (result != null) {
            val keys = result.keySet()
            if (keys != null) {
                for (key in keys) {
                    val element = result.get(key)
                    if (element != null) {
                        val jsonObject = element.asJsonObject
                        if (jsonObject != null) {
                            val iconPng = jsonObject.get("iconPng")
                            if (iconPng != null) {
                                val coin = key
                                val iconUrl = iconPng.asString
                                // The key itself is the coin. DemoInstrumentsConsumer later reads
                                // this table by quote_currency to set each instrument's iconUrl.
                                manager.quoteTable[coin] = iconUrl
                            }
                        }
                    }
                    manager.marketDataStore.instrumentMap[key] = Gson().fromJson(
                        result.get(key).toString(),
                        IconDetailPath::class.java
                    )
                }
            }
        }
        manager.fetchSpotInstrumentListByNetWork()
        manager.qryPerpetualInstrumentsByNetWork()
        manager.qryDemoInstrumentsByNetWork()
    }
}
