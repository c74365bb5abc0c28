/*
 * Binds one row of a paged pending order list from an OrderHistoryItem, laid out like the order
 * history rows but with no fee handling. The instrument that MarketManager finds by name supplies
 * the price and volume accuracy for the numbers. StringsManager localizes the order type and
 * direction, and ColorManager styles the direction cell from direction.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class LeaderPendingOrderConnector(
    data: ArrayList<OrderHistoryItem>?,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager
) :
    BaseQuickAdapter<OrderHistoryItem, BaseViewHolder>(R.layout.item_pending_order, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderHistoryItem) {
        val instrument = mMarketManager.getInstrumentByName(item.instrumentName)
        holder.setText(R.id.tv_copy_project_name, item.portfolioName)
            .setText(R.id.tv_instrument, item.showName)
            .setText(
                R.id.tv_order_time, DateUtil.formatDateTime(item.time)
            )
            .setText(
                R.id.tv_order_type,
                mStringManager.localizeTransactionType(context, item.orderType)
            )
        // -1.0 shows the PC_Trade_Market string. Any other price is rounded to the instrument's
        // price accuracy, and the accuracy is null when the instrument is unknown.
        if (item.price == -1.0) holder.setText(
            R.id.tv_mention_price, mStringManager.getOnlineString(context, R.string.PC_Trade_Market)
        ) else holder.setText(
            R.id.tv_mention_price, mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.price)
            )
        )

        // formatSeparated groups the order amount, while the filled amount is only rounded to
        // volume accuracy, with no grouping.
        holder.setText(
            R.id.tv_order_amount, mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.orderAmount)
            )
        )
            .setText(R.id.tv_filled_amount, mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.filledAmount))

        // tradingDirection takes priority for the label text, but the colours set in the next
        // statement always come from direction.
        if (item.tradingDirection != null) {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.tradingDirection!!))
        } else {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.direction))
        }

        holder.setBackgroundResource(R.id.tv_direction, ColorManager.getInstance(context).getBgBySide(item.direction))
            .setTextColor(R.id.tv_direction, ColorManager.getInstance(context).getColorBySide(item.direction))
    }
}
