/*
 * Orders market details by showName ascending; Kotlin's compareValues places entries with a null
 * name first.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class NameAscComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(a.showName, b.showName)
}
