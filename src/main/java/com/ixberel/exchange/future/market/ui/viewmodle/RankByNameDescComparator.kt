/*
 * Orders market rows by showName in descending order by swapping the arguments to compareValues,
 * so null names sort last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class RankByNameDescComparator<T> :
    Comparator<InstrumentMarketDetail> {
    override fun compare(
        first: InstrumentMarketDetail,
        second: InstrumentMarketDetail
    ): Int {
        return compareValues(second.showName, first.showName)
    }
}
