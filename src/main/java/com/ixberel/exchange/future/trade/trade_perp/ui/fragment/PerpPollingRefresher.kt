/*
 * On every polling tick, asks the fragment's account data store to refresh perpetual trade data,
 * passing false as the second argument.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.AssetArea
import io.reactivex.rxjava3.functions.Consumer

class PerpPollingRefresher(private val fragment: PerpPositionFragment) : Consumer<Long> {
    override fun accept(t: Long) {
        fragment.userAccountDataStore.refreshTradeData(AssetArea.Perpetual, false)
    }
}
