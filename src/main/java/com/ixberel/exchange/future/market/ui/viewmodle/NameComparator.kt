/*
 * Orders market details by showName in ascending order; compareValues puts a null showName first.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class NameComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail): Int {
        return compareValues(a.showName, b.showName)
    }
}
