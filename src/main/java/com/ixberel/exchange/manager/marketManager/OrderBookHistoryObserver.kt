/*
 * Turns a JSON order book snapshot into a QryOrderBookRsp. It publishes the snapshot on the
 * BehaviorSubject kept per instrument id in manager.orderBookSubjects. The instrument name is
 * mapped to an id, and a subject is created on first use. The last published object is reused: its
 * version and timestamp are overwritten, and its asks and bids are cleared and refilled. All of
 * this runs under a lock on the manager, so two responses handled here never interleave their
 * updates.
 */
package com.ixberel.exchange.manager.marketManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OrderBookHistoryObserver(
    private val manager: MarketManager,
    exceptionManager: ExceptionManager
) : WebRequestObserver<JsonObject>(exceptionManager) {
    override fun onResult(result: JsonObject?) {
        super.onResult(result)
        if (result != null) {
            synchronized(manager) {
                var key: Int? = null
                val instrument_name = result.get("instrument_name").asString
                // Names containing "perp" or "SPOT" in any case, or "SANDBOX" in exact case, are
                // looked up as given. Any other name gets "-SPOT" appended, so "BTC-USDT" is
                // looked up as "BTC-USDT-SPOT".
                if (instrument_name.contains("perp", true)) {
                    key = manager.getInstrumentByName(instrument_name)?.instrId
                } else if (instrument_name.contains("SPOT", true) || instrument_name.contains("SANDBOX")) {
                    key = manager.getInstrumentByName(instrument_name)?.instrId
                } else {
                    val spotName = "$instrument_name-SPOT"
                    key = manager.getInstrumentByName(spotName)?.instrId
                }
                // An unknown name gives a null key, and the response is dropped.
                if (key != null) {
                    var subject = manager.orderBookSubjects[key]
                    if (subject == null) {
                        // A BehaviorSubject holds its latest snapshot as its value, and that value
                        // is read back below so the same object can be updated.
                        manager.orderBookSubjects.put(
                            key,
                            BehaviorSubject.create()
                        )
                        subject = manager.orderBookSubjects.get(key)
                    }
                    val asks = result.get("asks")
                    val bids = result.get("bids")
                    val version = result.get("version")
                    val timestamp = result.get("timestamp")

                    // The object updated here is the one published before, so any reference a
                    // subscriber kept sees the new levels as well.
                    var old: QryOrderBookRsp?
                    if (subject != null && subject.value != null) {
                        old = subject.value as QryOrderBookRsp
                    } else {
                        old = QryOrderBookRsp(instrument_name)
                    }
                    // The response must carry version and timestamp, because both are read without
                    // a null check.
                    old?.version = version.asString
                    old?.timestamp = timestamp.asLong
                    old?.asks?.clear()

                    if (asks is JsonArray) {
                        asks.forEach {
                            if (it?.isJsonArray == true) {
                                val asksData = it.asJsonArray
                                // Each level needs at least two numbers: the first is the map key
                                // and the second its value. Shorter entries are skipped, and a
                                // repeated key keeps the later value.
                                if (asksData.size() >= 2) {
                                    old?.asks?.put(
                                        asksData.get(0).asDouble,
                                        asksData.get(1).asDouble
                                    )
                                }
                            }
                        }
                    }
                    old?.bids?.clear()
                    if (bids is JsonArray) {
                        bids.forEach {
                            if (it?.isJsonArray == true) {
                                val bidsData = it.asJsonArray
                                if (bidsData.size() >= 2) {
                                    old?.bids?.put(
                                        bidsData.get(0).asDouble,
                                        bidsData.get(1).asDouble
                                    )
                                }
                            }
                        }
                    }
                    if (old != null && subject != null)
                        subject.onNext(old)
                }
            }
        }
    }
}
