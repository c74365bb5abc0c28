/*
 * Sorts rows by mOverViewCoinDetail's value in descending order; a row with no detail or a null
 * value yields null and sorts after all others.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class UpdateViewDescComparator<T> :
    Comparator<InstrumentMarketDetail> {
    override fun compare(
        first: InstrumentMarketDetail,
        second: InstrumentMarketDetail
    ): Int {
        return compareValues(second.mOverViewCoinDetail?.value, first.mOverViewCoinDetail?.value)
    }
}
