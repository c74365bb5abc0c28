/*
 * Orders market details by the index their instrument_name has in the given map. Names missing
 * from the map sort after all mapped ones and compare equal to each other.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class IndexByNameComparator(private val indexByName: Map<String, Int>) : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail): Int {
        val ia = indexByName[a.instrument_name] ?: Int.MAX_VALUE
        val ib = indexByName[b.instrument_name] ?: Int.MAX_VALUE
        return ia.compareTo(ib)
    }
}
