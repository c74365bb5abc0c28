/*
 * Orders InstrumentMarketDetail items by showName using compareValues, so a null showName sorts
 * before any other.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class ShowNameComparatorA : Comparator<InstrumentMarketDetail> {
    override fun compare(p0: InstrumentMarketDetail, p1: InstrumentMarketDetail): Int {
        return compareValues(p0.showName, p1.showName)
    }
}
