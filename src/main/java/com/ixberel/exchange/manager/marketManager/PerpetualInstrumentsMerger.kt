/*
 * Combines the instrument list response with the limit response. It replaces the manager's
 * spotList with the limit's perpetual names and returns the instruments to keep.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import io.reactivex.rxjava3.functions.BiFunction

class PerpetualInstrumentsMerger(private val marketManager: MarketManager) : BiFunction<Any, Any, List<Instrument>> {
    override fun apply(
        entity: Any,
        instrumentDetails: Any
    ): List<Instrument> {
        val instrumentResponse = entity as WebRequestResponse<ArrayList<Instrument>>
        val limit: WebRequestResponse<LimitInstrumentRsp> =
            instrumentDetails as WebRequestResponse<LimitInstrumentRsp>

        // The list is cleared before the null check, so a null limit result leaves spotList empty.
        marketManager.spotList.clear()
        limit.result?.perpetualNames?.let { marketManager.spotList.addAll(it) }

        // Keeps instruments whose id is absent from the perpetual limit list
        return instrumentResponse.result?.filter {
            // If limit.result or its perpetual list is null, the comparison yields null, not
            // false, so every instrument is dropped. A null instrument result returns an empty
            // list.
            limit.result?.perpetual?.contains(it.instrId) == false
        } ?: emptyList<Instrument>()
    }
}
