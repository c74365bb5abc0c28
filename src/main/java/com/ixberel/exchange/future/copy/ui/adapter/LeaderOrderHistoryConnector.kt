/*
 * Binds one row of a paged order history list from an OrderHistoryItem. Prices and amounts are
 * rounded to the accuracy of the instrument that MarketManager finds by name, and then
 * StringsManager groups them. Direction, order type and fee are localized and coloured for each
 * row. The fee area has two layouts, a plain fee text and a dashed variant with a discount
 * percentage, and convert shows one of them depending on whether a coupon or a fee bonus applied.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.math.BigDecimal

class LeaderOrderHistoryConnector(
    data: ArrayList<OrderHistoryItem>?,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager
) :
    BaseQuickAdapter<OrderHistoryItem, BaseViewHolder>(R.layout.item_order_history, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderHistoryItem) {
        // Null when MarketManager does not know the name; the ?. calls below then pass a null
        // accuracy to showWithAccuracy.
        val instrument = mMarketManager.getInstrumentByName(item.instrumentName)

        holder.setText(R.id.tv_copy_project_name, item.portfolioName)
            .setText(R.id.tv_instrument, item.showName)
            .setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.direction))
            .setText(
                R.id.tv_amount, mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.orderAmount)
                )
            )
            .setText(
                R.id.tv_order_time, DateUtil.formatDateTime(item.createTime)

            )
            .setText(
                R.id.tv_order_type,
                if ("liquidation".equals(item.source, ignoreCase = true))
                    mStringManager.getOnlineString(context, R.string.Swap_Warn36) else
                    mStringManager.localizeTransactionType(context, item.orderType)
            )
        // A price of exactly -1.0 is shown as the PC_Trade_Market string rather than as a number.
        if (item.price == -1.0) holder.setText(
            R.id.tv_mention_price, mStringManager.getOnlineString(context, R.string.PC_Trade_Market)
        ) else holder.setText(
            R.id.tv_mention_price, mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.price)
            )
        )
        holder.setText(
            R.id.tv_average_filled_price, mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.averagePrice)
            )
        )
            .setText(
                R.id.tv_filled_amount, mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.filledAmount)
            )

        // This overwrites the direction text set in the chain above, and tradingDirection wins
        // when present; the background and text colour below still come from direction.
        if (item.tradingDirection != null) {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.tradingDirection!!))
        } else {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.direction))
        }
        holder.setBackgroundResource(
            R.id.tv_direction, ColorManager.getInstance(context).getBgBySide(item.direction)
        )
            .setTextColor(
                R.id.tv_direction, ColorManager.getInstance(context).getColorBySide(item.direction)
            )
        // A true fee_use_coupon or a feeBonus above zero selects the discount layout, and a null
        // feeBonus counts as "0". Because > uses compareTo, a feeBonus of "0.00" does not count as
        // above zero.
        if (item.fee_use_coupon || BigDecimalPool.fromString(item.feeBonus ?: "0") > BigDecimal(0)) {
            // orangex_subtract(feeReal, feeActual) is passed to orangex_divide with feeReal and
            // then to orangex_muti with 100. With a null feeReal the let is skipped and profit100
            // stays null.
            val profit100 = item.feeReal?.let { orangex_muti(orangex_divide(orangex_subtract(it, item.feeActual), item.feeReal), 100) }
            // Each branch sets the visibility of both views, because rows are recycled and would
            // otherwise keep the previous item's state.
            holder.setVisible(R.id.layout_dashed_tv, true)
            holder.setGone(R.id.tv_fee, true)
            holder.setText(R.id.tv_fee_value, item.fee + " USDT ")
            holder.setText(
                R.id.tv_fee_expand, "(≈ " + mStringManager.formatDefaultAccuracy(profit100) + "% " + mStringManager.getOnlineString(
                    context, R.string.E_Copy_Discount
                ) + ")"
            )
        } else {
            holder.setVisible(R.id.tv_fee, true)
            holder.setGone(R.id.layout_dashed_tv, true)
            holder.setText(R.id.tv_fee, item.fee + " USDT")
        }
    }
}
