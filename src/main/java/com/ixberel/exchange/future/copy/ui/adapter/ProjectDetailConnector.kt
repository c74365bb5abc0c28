/*
 * Binds finished position records of a portfolio to a paged list. It looks up each symbol in
 * MarketManager so that prices and quantity are shown with that instrument's precision. PnL and
 * copier earnings are coloured by sign, and the side label's text, background and colour come from
 * the direction string.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.DetailsFinishPortfolioListRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class ProjectDetailConnector(
    list: ArrayList<DetailsFinishPortfolioListRsp>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager
) : BaseQuickAdapter<DetailsFinishPortfolioListRsp, BaseViewHolder>(R.layout.project_detail_connector, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DetailsFinishPortfolioListRsp) {
        // If the symbol is not found, this is null, and the null accuracy goes to showWithAccuracy
        // for both prices and the quantity.
        val instrumentByName = marketManager.getInstrumentByName(item.symbol)
        // Entry and closing prices use the instrument's price accuracy, and quantity uses its
        // volume accuracy. A null copyTraders count is shown as "**".
        holder.setText(R.id.tv_currency_name, item.showName)
            .setText(R.id.tv_closing_time, DateUtil.formatDateTime(item.closingTime.toLong()))
            .setText(
                R.id.tv_order_price,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrumentByName?.priceAccuracy,
                        item.entryPrice
                    )
                )
            )
            .setText(
                R.id.tv_finish_order_price,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrumentByName?.priceAccuracy,
                        item.closingPrice
                    )
                )
            )
            .setText(R.id.tv_entry_quantity, stringsManager.showWithAccuracy(instrumentByName?.volumeAccuracy, item.quantity))
            .setText(R.id.tv_pnl, stringsManager.showSeparated(item.pnl))
            .setTextColor(R.id.tv_pnl, ColorManager.getInstance(context).getColorByValue(item.pnl))
            .setText(R.id.tv_copy_traders, "${item.copyTraders ?: "**"}")
            .setText(R.id.tv_copy_traders_earnings, stringsManager.showSeparated(item.copyTradersEarnings))
            .setTextColor(R.id.tv_copy_traders_earnings, ColorManager.getInstance(context).getColorByValue(item.copyTradersEarnings))

        // The direction is matched against "Buy" ignoring case. Any other value, including null,
        // gets the sell-short label, while the background and colour are taken from the raw
        // direction string.
        if ("Buy".equals(item.direction, ignoreCase = true)) {
            holder.setText(R.id.tv_lable, stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.buy_long))
        } else {
            holder.setText(R.id.tv_lable, stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.sell_short))
        }
        holder.setBackgroundResource(R.id.tv_lable, ColorManager.getInstance(context).getBgBySide(item.direction))
            .setTextColor(R.id.tv_lable, ColorManager.getInstance(context).getColorBySide(item.direction))
    }
}
