/*
 * Joins a search response with a limit response and keeps the search entries whose instrumentID
 * the limit lists do not contain. The kind fixed at construction chooses which list is checked,
 * and a null search result gives an empty list.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import io.reactivex.rxjava3.functions.BiFunction

class SearchInstrumentMerger(private val kind: InstrumentKind) : BiFunction<Any, Any, List<QueryInstrumentListRsp>> {
    override fun apply(
        first: Any,
        second: Any
    ): List<QueryInstrumentListRsp> {
        val rspList = first as WebRequestResponse<ArrayList<QueryInstrumentListRsp>>
        val instrumentSpotList = second as WebRequestResponse<LimitInstrumentRsp>

        // Keeps only instruments not listed in the limit response for the given kind
        return rspList.result?.filter { item ->
            when (kind) {
                InstrumentKind.Spot -> {
                    // A null limit result or null list makes the test null rather than false, so
                    // the entry is dropped. Example: with a spot list of [A], B is kept and A is
                    // dropped.
                    instrumentSpotList.result?.spot?.contains(item.instrumentID) == false
                }
                InstrumentKind.Perpetual -> {
                    instrumentSpotList.result?.perpetual?.contains(item.instrumentID) == false
                }
                else -> {
                    // For other kinds, an entry must be absent from both lists, and a null in
                    // either list drops it.
                    instrumentSpotList.result?.spot?.contains(item.instrumentID) == false &&
                    instrumentSpotList.result?.perpetual?.contains(item.instrumentID) == false
                }
            }
        } ?: emptyList<QueryInstrumentListRsp>()
    }
}
