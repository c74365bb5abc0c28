/*
 * Handles taps on rows of DemoPositionListFrg's position list by posting a ChangeInstrumentEvent
 * aimed at DemoTradingFrg, carrying the row's instrument.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent

/**
 * Tapping a position row sends its instrument to DemoTradingFrg; rows whose instrument is unknown
 * are ignored.
 */
class PositionSelectListener(private val fragment: DemoPositionListFrg) : ItemNoDoubleClickListener() {
    override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Assumes the adapter is present and that its rows are PerpPositionEntity.
        val data = adapter!!.data[position] as PerpPositionEntity
        // The instrument is looked up in the market manager by the position's instrument_name.
        val instrument = fragment.marketManager.getInstrument(data.instrument_name) ?: return
        fragment.eventManager.postEvent(
            ChangeInstrumentEvent(fragment.javaClass, DemoTradingFrg::class.java).apply { this.instrument = instrument }
        )
    }
}
