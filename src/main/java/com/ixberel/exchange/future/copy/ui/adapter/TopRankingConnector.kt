/*
 * Binds ranking entries to list rows, each showing a trader's name, trading volume with a USDT
 * suffix, and win rate, with load-more paging support.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TradingVolume
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

class TopRankingConnector(
    dataList: ArrayList<TradingVolume>?,
    private val stringsManager: StringsManager
) :
    BaseQuickAdapter<TradingVolume, BaseViewHolder>(
        R.layout.item_top_raking,
        dataList
    ) ,
    LoadMoreModule {





    override fun convert(holder: BaseViewHolder, item: TradingVolume) {
        holder.setText(R.id.tvName, item.showName)
        // Only the bottom lines of the two item views are filled here; their top texts are not set
        // by this adapter.
        val volumeView = holder.getView<CopyTopAndDownItemView>(R.id.copyTraderView)
        val orderRateView = holder.getView<CopyTopAndDownItemView>(R.id.copyWinRateView)
        volumeView.setBottomText(stringsManager.showSeparated(item.tradingVolume) + " USDT")
        // The win rate uses formatPercent, while the other copy adapters use formatPercentString.
        orderRateView.setBottomText(stringsManager.formatPercent(item.winRate))
    }
}
