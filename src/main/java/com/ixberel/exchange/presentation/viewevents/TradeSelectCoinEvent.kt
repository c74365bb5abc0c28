/*
 * Dialog event for picking an instrument, where the coin passed in becomes the inherited target
 * and the chosen InstrumentMarketDetail goes back through callback.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.DialogEvent

class TradeSelectCoinEvent(
    @JvmField val fromClass: Class<*>?,
    coin: String?,
) : DialogEvent() {
    override fun getFromClass() = fromClass
    init { this.target = coin }
    /**
     * Defaults to perpetual instruments with selected on and search, favorites-only and balance
     * display off; position stays null unless set.
     */
    var instrumentKind: InstrumentKind = InstrumentKind.Perpetual
    var callback: ((InstrumentMarketDetail) -> Any?)? = null
    var searchable: Boolean = false
    var favoritesOnly: Boolean = false
    var showBalance: Boolean = false
    var selected: Boolean = true
    var position: Int? = null
}
