/*
 * Turns each search result into an InstrumentMarketDetail whose instrument comes from rateTable,
 * replaces configManager.instrumentDetails with these details, then runs the callback.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import io.reactivex.rxjava3.functions.Consumer

class QrySearchConsumer(
    private val viewModel: FavoriteListVm,
    private val callback: () -> Unit
) : Consumer<List<QueryInstrumentListRsp>> {
    override fun accept(data: List<QueryInstrumentListRsp>) {
        val instrumentKeys = data.map {
            InstrumentMarketDetail(it.instrumentkey).apply {
                instrument = viewModel.mMarketManager.rateTable[it.instrumentkey]
                // The flags are set on the rateTable entry itself; a key missing from rateTable
                // still gets a detail, with a null instrument.
                instrument?.isHot = it.isHot
                instrument?.isNewListing = it.isNew
            }
        }

        // The list is cleared before adding and the callback runs last, so the callback sees only
        // the new list.
        viewModel.mMarketManager.configManager.instrumentDetails.clear()
        viewModel.mMarketManager.configManager.instrumentDetails.addAll(instrumentKeys)
        callback.invoke()
    }
}
