/*
 * Orders market rows by volume in descending order by comparing second against first, which sends
 * null volumes last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class RankByVolumeDescComparator<T> :
    Comparator<InstrumentMarketDetail> {
    override fun compare(
        first: InstrumentMarketDetail,
        second: InstrumentMarketDetail
    ): Int {
        return compareValues(second.volume, first.volume)
    }
}
