/*
 * Fills one item_port_trans_summary row for each finished-portfolio symbol summary, showing its
 * name, volume, trade count and win rate, and pages through rows with LoadMoreModule.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListRsp
import com.ixberel.exchange.utils.StringsManager

class PortSummalAdapter(data: MutableList<SummaryFinishPortfolioListRsp>?, val mStringManager: StringsManager) : BaseQuickAdapter<SummaryFinishPortfolioListRsp, BaseViewHolder>(
    R.layout.item_port_trans_summary, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SummaryFinishPortfolioListRsp) {
        holder.setText(R.id.tvPortPerpValue, item.showName)
        // volume goes through showWithAccuracy(2, ...) with a literal " USDT" suffix.
        holder.setText(R.id.tvPortTransRateValue, mStringManager.showWithAccuracy(2, item.volume) + " USDT")
        // The trade count is shown as its plain toString(), without the StringsManager formatting
        // used for the other values.
        holder.setText(R.id.tvPortTransNumValue, item.trades.toString())
        // winRate goes through formatPercentString, unlike the formatPercent calls used elsewhere
        // on numeric values.
        holder.setText(R.id.tvPortWinRateValue, mStringManager.formatPercentString(item.winRate))
    }

}
