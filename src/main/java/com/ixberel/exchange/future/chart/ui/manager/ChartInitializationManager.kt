/*
 * Adjusts the chart stub to the instrument's kind. Perpetual and demo instruments get unit labels,
 * the divider, the overlay and the order book column; other kinds have the divider and overlay
 * hidden.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ChartInitializationManager @Inject constructor(
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val marketDataStore: MarketDataStore,
    private val stringsManager: StringsManager
) {

    // Chart binding update utility
    fun updateChartBinding(
        chartBinding: StubChartBinding?,
        data: Instrument,
        amountUnitList: ArrayList<String>
    ) {
        // For these kinds, amountUnitList is rebuilt to exactly two entries, with the volume unit
        // at index 0 and the price unit at index 1; for other kinds it is left as it was. A null
        // binding still gets the list updated but no view changes.
        if (data.kind_2 == InstrumentKind.Perpetual || data.kind_2 == InstrumentKind.Demo) {
            amountUnitList.clear()
            amountUnitList.add(data.volumeUnit)
            amountUnitList.add(data.priceUnit)
            chartBinding?.divider?.visibility = View.VISIBLE
            chartBinding?.overlayView?.visibility = View.VISIBLE
            chartBinding?.orderBookColumnView?.setInstrument(data)
        } else {
            chartBinding?.divider?.visibility = View.GONE
            chartBinding?.overlayView?.visibility = View.GONE
        }
    }
}
