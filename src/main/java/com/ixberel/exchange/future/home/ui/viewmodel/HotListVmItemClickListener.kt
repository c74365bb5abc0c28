/*
 * Handles taps on hot list rows by reading the tapped row's entity from the view model's adapter
 * data. A market row logs a hot-list click event and a trade-pair click event, then opens its
 * chart if the instrument resolves. An un-open row opens its chart without logging. Rows whose
 * entity is null, the types 2 and 0, match neither branch and do nothing. openInstrument puts the
 * instrument and a From flag into a bundle and hands it to HotListVm.openChart.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.ui.adapter.HomeMarketVO
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.sensors.App_HomeHotClick
import com.ixberel.exchange.sensors.HotType
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Tradepair_Click
import com.ixberel.exchange.sensors.homeTradeType
import java.util.Locale

class HotListVmItemClickListener(private val viewModel: HotListVm) : ItemNoDoubleClickListener() {
    override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Indexes viewModel.adapter.data rather than the adapter parameter, so position must refer
        // to that list.
        val hold = (viewModel.adapter.data[position] as HomeMarketVO).entity
        when (hold) {
            is HomeMarketEntity -> {
                val instrument = viewModel.mMarketManager.getInstrumentByName(hold.instrumentName)
                // Reported as perpetual only when the instrument resolves and its kind is
                // Perpetual. An unresolved name is reported as spot.
                val perpetual = if (instrument?.kind_2 == InstrumentKind.Perpetual) {
                    homeTradeType.perpetual
                } else {
                    homeTradeType.spot
                }

                // Mirrors the hotType values used for homeListReq in HotListVm.
                val hotDerivatives = when (viewModel.hotType) {
                    1 -> {
                        HotType.hot_coins

                    }
                    2 -> {
                        HotType.top_gainers
                    }
                    3 -> {
                        HotType.new_listings

                    }
                    else -> {
                        HotType.hot_derivatives
                    }
                }

                // position within the market rows, skipping the un-open block and its two headers
                var realPosition = position
                // With two un-open items the first market row is at position 4 and is reported as
                // 0. With none, it is reported as 0.
                if(viewModel.unOpenList.size>0) realPosition -= (viewModel.unOpenList.size+2)

                // Both events are logged even when the instrument is null, in which case no chart
                // is opened.
                viewModel.mFireBase.logEvent(
                    SensorsEventName.App_HomeHotClick,
                    App_HomeHotClick(
                    hotDerivatives.name,
                    perpetual.name,
                        realPosition.toString(),
                        viewModel.mStringManager.formatSignedPercentWithUnit(hold.priceChange),
                        hold.showName,
                        hold.instrumentName)
                )


                viewModel.mFireBase.logEvent(
                    SensorsEventName.Tradepair_Click, Tradepair_Click(
                        current_page = "homepage", tab_name_1 =
                        hotDerivatives.name.lowercase(Locale.ROOT), tab_name_2 = null,
                        trade_type =   perpetual.name,
                        tradepair_name = hold.instrumentName
                    )
                )

                instrument?.let {
                    openInstrument(it)
                }
            }
            is GetUnOpen -> {
                val instrument = viewModel.mMarketManager.getInstrumentByName(hold.instrumentName)
                instrument?.let {
                    openInstrument(it)
                }
            }
        }

    }

    private fun openInstrument(hold: Instrument) {
        val bundle = Bundle()
        // From is 1 for perpetual instruments and 0 for every other kind.
        when (hold.kind_2) {
            InstrumentKind.Perpetual -> { //永续
                bundle.putInt("From", 1)
            }

            else -> {
                bundle.putInt("From", 0)
            }
        }
        bundle.putSerializable("Instrument", hold)

        viewModel.openChart(bundle)
    }
}
