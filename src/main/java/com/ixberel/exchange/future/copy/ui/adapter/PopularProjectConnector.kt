/*
 * Binds each HotPortfolioEntity into a popular-portfolio row. The row shows an avatar letter from
 * the lead trader name, the portfolio name, return and drawdown percents, total profit to two
 * decimals, and the win rate. The return text is colored from roi through ColorManager. The
 * adapter supports load more, and taps on the share button go to its child click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

class PopularProjectConnector(
    data: ArrayList<HotPortfolioEntity>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<HotPortfolioEntity, BaseViewHolder>(R.layout.item_popular_project_connector, data),
    LoadMoreModule {
    /**
     * The avatar letter is the only field that depends on leadTraderName. When the name is null,
     * that view is cleared here.
     */
    override fun convert(holder: BaseViewHolder, item: HotPortfolioEntity) {
        // take(1) keeps only the first character, so "alice" gives "A" and an empty name gives
        // empty text. Locale.ROOT keeps the uppercasing the same on every device language.
        item.leadTraderName?.let {
            holder.setText(R.id.tv_icon_letter, it.take(1)
                .uppercase(Locale.ROOT)
            )
        } ?: holder.setText(R.id.tv_icon_letter, "")
        // roi and drawdown go through formatPercentString, while the win rate goes through
        // formatPercent and the profit through showWithAccuracy with 2 decimals.
        holder.setText(R.id.item_ipl_profit_counter, stringsManager.formatPercentString(item.roi))
            .setText(R.id.item_ipl_project_name, item.portfolioName)
            .setText(R.id.item_ipl_profit, stringsManager.showWithAccuracy(   2,item.totalPnl))
            .setText(R.id.item_ipl_drawdown_counter, stringsManager.formatPercentString(item.thirtyDayMaximumDrawdown))
            .setText(R.id.item_ipl_success_rate, stringsManager.formatPercent(item.thirtyDayWinRate))
        // The color is set on every bind, so a recycled row never keeps the previous item's profit
        // color.
        holder.setTextColor(R.id.item_ipl_profit_counter, ColorManager.getInstance(context).getColorByValue(item.roi))
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The share id is registered before bindViewClickListener so that the call wires it for
        // this holder.
        addChildClickViewIds(
            R.id.item_ipl_share
        )
        bindViewClickListener(viewHolder, viewType)
    }
}
