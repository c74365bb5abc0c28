/*
 * Binds finished-portfolio summaries to list rows, one per SummaryFinishPortfolioListRsp. Each row
 * shows the display name, the volume formatted by showSeparated with a " USDT" suffix, the trade
 * count and the win rate as a percentage. All number formatting goes through the StringsManager
 * passed at construction.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListRsp
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class ProjectSummaryConnector(
    data: ArrayList<SummaryFinishPortfolioListRsp>?,
    mStringManager: StringsManager
) : BaseQuickAdapter<SummaryFinishPortfolioListRsp, BaseViewHolder>(
    R.layout.list_item_summarize_trade_name,
    data
),
    LoadMoreModule {
    private val stringsManager: StringsManager


    init {
        this.stringsManager = mStringManager
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SummaryFinishPortfolioListRsp
    ) {
        item?.let {
            // trades is shown through plain toString with no separators. winRate goes through
            // formatPercentString, so the percent rendering is whatever StringsManager produces.
            holder.setText(R.id.tv_trade_name, it.showName)
                .setText(
                    R.id.tv_turnover,
                    stringsManager?.showSeparated(it.volume) + " " + "USDT"
                )
                .setText(R.id.tv_transaction_num, it.trades.toString())
                .setText(
                    R.id.tv_winning_rate,
                    stringsManager?.formatPercentString(it.winRate)
                )
        }
    }
}
