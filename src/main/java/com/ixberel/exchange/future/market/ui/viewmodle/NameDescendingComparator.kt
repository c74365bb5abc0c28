/*
 * Orders market details by showName in descending order by swapping the arguments, so a null
 * showName sorts last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class NameDescendingComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail): Int {
        return compareValues(b.showName, a.showName)
    }
}
