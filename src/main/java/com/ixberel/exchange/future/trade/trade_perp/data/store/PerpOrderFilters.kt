package com.ixberel.exchange.future.trade.trade_perp.data.store

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.common.ins.entity.Instrument

/**
 * Open-order list filters kept with the account store: the instrument picked for the list (null
 * means "ALL") and the tab flag whose change to true clears the instrument filter.
 */
class PerpOrderFilters {
    class InstrumentFilter {
        val instrumentLiveData = MutableLiveData<Instrument?>()
    }

    class TabState {
        val liveData = MutableLiveData<Boolean?>()
    }

    private val instrumentFilter = InstrumentFilter()
    private val tab = TabState()

    fun filterState() = instrumentFilter

    fun tabState() = tab
}
