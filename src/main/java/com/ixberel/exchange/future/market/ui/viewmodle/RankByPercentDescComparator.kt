/*
 * Orders market rows by change in descending order by comparing second against first, so null
 * changes go to the end.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class RankByPercentDescComparator<T> :
    Comparator<InstrumentMarketDetail> {
    override fun compare(
        first: InstrumentMarketDetail,
        second: InstrumentMarketDetail
    ): Int {
        return compareValues(second.change, first.change)
    }
}
