/*
 * Handles list clicks in the TradeSelectCoinWithMarketDialogViewModle dialog and hands the chosen
 * entry to pickerBinding. With code 0 the clicked hot search name is resolved to an instrument and
 * matched in allInstruments by kind and case-insensitive show_name. Otherwise the clicked row's
 * coin moves to the front of the saved history, which is trimmed to maxHistorySize, written as
 * JSON under historyKey and posted to historyLiveData.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.utils.DataSaveUtils.historyKey

/**
 * Item clicks of [TradeSelectCoinWithMarketDialogViewModle]; [which] selects the hot search list (0) or the market list.
 */
class TradeSelectItemClickListener(val viewModel: TradeSelectCoinWithMarketDialogViewModle, val which: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (which) {
            0 -> {
                val itemName = (viewModel.hotList[position] as QryHotSearchItem).instrumentName
                val itemInstrument = viewModel.marketManager.getInstrumentByName(itemName)

                val filterAll = viewModel.allInstruments.filter {
                    it.instrument?.kind == itemInstrument?.kind
                }.first {
                    it.instrument?.show_name?.equals(itemInstrument?.show_name, ignoreCase = true) == true
                }
                viewModel.pickerBinding?.let {
                    it.invoke(filterAll)
                }
            }
            else -> {
                val selectItem = viewModel.historyConnector.data[position]
                position.toString()
                // Only the text before the first hyphen is kept, e.g. "BTC-USDT" becomes "BTC".
                val name = selectItem.instrument_name.split("-")[0]
                val historyCoinList = viewModel.getHistoryList()
                val existingCoin = historyCoinList.find { it.equals(name, ignoreCase = true) }
                // Removing a case-insensitive match before inserting at index 0 keeps each name
                // once, with the newest click first.
                existingCoin?.let { historyCoinList.remove(it) }
                historyCoinList.add(0, name)

                val coinList = ArrayList<String>()

                // With maxHistorySize 10 and 11 names, only the 10 newest are saved and posted.
                if (historyCoinList.size > viewModel.maxHistorySize) {
                    val wantCoinList = historyCoinList.subList(0, viewModel.maxHistorySize)
                    coinList.addAll(wantCoinList)
                } else {
                    coinList.addAll(historyCoinList)
                }
                val json = viewModel.gson.toJson(coinList)
                viewModel.mmkvUtil.put(json, historyKey)
                viewModel.historyLiveData.postValue(coinList)

                // 直接触发回调
                viewModel.pickerBinding?.let {
                    it.invoke(selectItem)
                }
            }
        }
    }
}
