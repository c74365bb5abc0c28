/*
 * Handles a tap on a market list row, with double taps filtered by ItemNoDoubleClickListener. It
 * reads the InstrumentMarketDetail at the tapped position and logs a trade-pair click unless the
 * view model is silent. It then either passes the item to the view model's listener or posts an
 * event that opens ChartInfoAct with the instrument looked up by name.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Tradepair_Click

class MarketItemClickListener(private val vm: MarketListVm) :
    ItemNoDoubleClickListener() {
    override fun onSingleItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        // The adapter must be non-null and its data must hold InstrumentMarketDetail entries, or
        // the !! or the cast throws.
        val item = adapter!!.data[position] as InstrumentMarketDetail
        // Sensors: tradepair click
        vm.apply {
            if (!silent) {
                mFireBase.logEvent(
                    SensorsEventName.Tradepair_Click,
                    Tradepair_Click(
                        current_page = "market",
                        tab_name_1 = currentKind.value.lowercase(),
                        tab_name_2 = sourcePage,
                        trade_type = item.instrument?.kind?.lowercase().orEmpty(),
                        tradepair_name = item.instrument_name
                    )
                )
            }
            val customListener = listener
            // A set listener takes over the tap completely, so no chart screen is opened then.
            if (customListener != null) {
                customListener.onMarketClick(item)
            } else {
                val instrument = mMarketManager.getInstrumentByName(item.instrument_name)
                val bundle = Bundle().apply {
                    putInt(
                        "From", if (instrument?.kind == InstrumentKind.Perpetual.value) {
                            1
                        } else {
                            0
                        }
                    )
                    // The lookup by name may return null, and that null is still stored under
                    // "Instrument".
                    putSerializable("Instrument", instrument)
                }
                eventManager.postEvent(
                    StartActivityEvent(
                        viewModelClass, pageClass, ChartInfoAct::class.java
                    ).apply {
                        this.bundle = bundle
                    })
            }
        }
    }
}
