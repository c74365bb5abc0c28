/*
 * Rebuilds the config manager's market detail list for the kind fixed at construction. Perpetual
 * fills perpetualMarketDetails, Spot fills spotMarketDetails, and any other kind changes nothing.
 * Each entry wraps the response's instrument key and attaches the instrument found in rateTable
 * under that key. The response's hot and new flags are then copied onto that instrument.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import io.reactivex.rxjava3.functions.Consumer

class SearchInstrumentConsumer(
    private val kind: InstrumentKind,
    private val marketManager: MarketManager
) : Consumer<List<QueryInstrumentListRsp>> {
    override fun accept(it: List<QueryInstrumentListRsp>) {

        if (kind == InstrumentKind.Perpetual) {

            // The list is cleared even for an empty response, which leaves it empty.
            marketManager.configManager.perpetualMarketDetails.clear()
            it.forEach { item ->

                marketManager.configManager.perpetualMarketDetails.add(
                    InstrumentMarketDetail(item.instrumentkey).apply {
                        // With no rateTable entry, the detail keeps a null instrument and both
                        // flags are skipped, so rateTable must be filled before this runs.
                        instrument = marketManager.rateTable[item.instrumentkey]
                        instrument?.hot = item.isHot
                        instrument?.newListing = item.isNew
                    }
                )
            }
        }

        if (kind == InstrumentKind.Spot) {
            marketManager.configManager.spotMarketDetails.clear()
            it.forEach { item ->

                marketManager.configManager.spotMarketDetails.add(
                    InstrumentMarketDetail(item.instrumentkey).apply {
                        instrument = marketManager.rateTable[item.instrumentkey]
                        instrument?.hot = item.isHot
                        instrument?.newListing = item.isNew
                    }
                )
            }
        }

    }
}
