/*
 * Orders market details by price ascending through compareValues, which places null prices first.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class PriceAscComparator : Comparator<InstrumentMarketDetail> {
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(a.price, b.price)
}
