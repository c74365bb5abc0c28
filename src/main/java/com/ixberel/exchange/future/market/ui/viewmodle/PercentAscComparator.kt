/*
 * Orders market details by change ascending through compareValues, which places null change values
 * first.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class PercentAscComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(a.change, b.change)
}
