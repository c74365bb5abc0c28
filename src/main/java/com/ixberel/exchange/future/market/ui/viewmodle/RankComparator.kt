/*
 * Orders market details by ascending rank, treating a missing rank as Int.MAX_VALUE so unranked
 * items sort last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class RankComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail): Int {
        val ra = a.rank ?: Int.MAX_VALUE
        val rb = b.rank ?: Int.MAX_VALUE
        return ra.compareTo(rb)
    }
}
