/*
 * Forwards a clicked market-list row to onSelect, passing its instrument; rows without an
 * instrument are ignored.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.common.MarketListClickListener
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class SelectCoinMarketClickListener(
    private val onSelect: ChartInfoActCallback,
) : MarketListClickListener {
    override fun onMarketClick(detail: InstrumentMarketDetail) {
        // Nothing is called when the detail carries no instrument.
        detail.instrument?.let { instrument: Instrument ->
            onSelect.invoke(instrument)
        }
    }
}
