/*
 * Opens the trade screen for a tapped market row. The row's instrument name is looked up in the
 * market manager, and the instrument's kind chooses perpetual or spot trading.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.navigation.MainNavigator

class AssetMarketItemClickListener(
    private val viewModel: AssetMarketListVm,
) : ItemNoDoubleClickListener() {
    override fun onSingleItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        // Assumes a non-null adapter whose data holds InstrumentMarketDetail rows; position
        // indexes that data directly.
        val item = adapter!!.data[position] as InstrumentMarketDetail
        val instrument = viewModel.mMarketManager.getInstrumentByName(item.instrument_name)
        // A name with no match gives a null kind, which falls to else, so nothing opens.
        when (instrument?.kind) {
            InstrumentKind.Perpetual.value -> {

                MainNavigator.openPerpetualTrade(
                    instrument = instrument,
                )
            }

            InstrumentKind.Spot.value -> {
                MainNavigator.openSpotTrade(
                    instrument = instrument,
                )
            }

            else -> {}
        }
    }
}
