/*
 * Opens the chart screen for a tapped search result, with the data source chosen by mode. Mode 0
 * looks up the tapped hot-search name through the market manager; any other mode reads the tapped
 * InstrumentMarketDetail and first records its name prefix in the search history. Both paths put
 * "From" (0 for a spot instrument, 1 for any other kind) and the instrument into a Bundle and post
 * a StartActivityEvent for ChartInfoAct.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

class SearchResultClickListener(private val viewModel: MarketSearchVm, private val mode: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (mode) {
            0 -> {
                // The position indexes viewModel.hotList, not the adapter's data, so both must
                // keep the same order.
                val code = (viewModel.hotList[position] as QryHotSearchItem).instrumentName
                val ins = viewModel.marketManager.findInstrument(code)
                // If the name matches no instrument, the tap does nothing.
                ins?.let {
                    val bundle = Bundle()
                    val from = if (it.kind == InstrumentKind.Spot.value) 0 else 1
                    bundle.putSerializable("From", from)
                    bundle.putSerializable("Instrument", ins)
                    val url = StartActivityEvent(
                        MarketSearchVm::class.java,
                        viewModel.fragmentClass,
                        ChartInfoAct::class.java
                    ).apply {
                        options = bundle
                    }
                    viewModel.eventManager.postEvent(url)
                }
            }

            else -> {
                val bean = viewModel.historyConnector.data[position] as InstrumentMarketDetail
                // The history key is the text before the first "-", e.g. "BTC-USDT" gives "BTC";
                // an empty first part skips the history update.
                val split = bean.instrument_name.split("-")
                if (split[0].isNotEmpty()) {
                    var history: MutableList<String> = viewModel.getHistoryList()
                    // move the searched name to the front, keeping at most 6 entries
                    history.removeIf { it == split[0] }
                    history.add(0, split[0])
                    // Example: 6 stored names plus a new one make 7, and the last (oldest) is
                    // dropped; a repeated name is removed first, so it only moves to the front.
                    if (history.size > 6) {
                        history = history.subList(0, 6)
                    }
                    viewModel.saveHistory(history)
                }
                // History is saved even when the bean has no instrument; only the navigation is
                // skipped.
                bean.instrument?.let {
                    val url = Bundle().apply {
                        putInt("From", if (it.kind == InstrumentKind.Spot.value) 0 else 1)
                        putSerializable("Instrument", it)
                    }
                    val event = StartActivityEvent(
                        MarketSearchVm::class.java,
                        viewModel.fragmentClass,
                        ChartInfoAct::class.java
                    ).apply {
                        options = url
                    }
                    viewModel.eventManager.postEvent(event)
                }
            }
        }

    }


}
