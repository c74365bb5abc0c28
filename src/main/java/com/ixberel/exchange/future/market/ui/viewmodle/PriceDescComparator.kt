/*
 * Orders market details by price descending by swapping the arguments, so null prices sort last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class PriceDescComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(b.price, a.price)
}
