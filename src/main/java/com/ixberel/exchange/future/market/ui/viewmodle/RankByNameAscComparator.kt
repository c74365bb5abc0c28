/*
 * Orders market rows by showName in ascending natural order via compareValues, which places a null
 * name before any non-null one.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class RankByNameAscComparator<T> :
    Comparator<InstrumentMarketDetail> {
    override fun compare(
        first: InstrumentMarketDetail,
        second: InstrumentMarketDetail
    ): Int {
        return compareValues(first.showName, second.showName)
    }
}
