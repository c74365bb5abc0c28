/*
 * Orders market details by change descending by swapping the arguments, so null values sort last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class PercentDescComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(b.change, a.change)
}
