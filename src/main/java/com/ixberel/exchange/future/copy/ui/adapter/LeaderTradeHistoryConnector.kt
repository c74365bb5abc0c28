/*
 * Binds one row of a paged trade history list from an OrderHistoryItem. The instrument that
 * MarketManager finds by name gives the price accuracy, and realized PnL is coloured by its value.
 * The fee cell is a DashedTv whose dash and text switch between a plain fee and a fee with a
 * discount percentage, depending on whether a coupon or fee bonus applied. The direction label and
 * the trade type title are set last, each with a fallback.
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
import com.ixberel.exchange.views.DashedTv
import java.math.BigDecimal

class LeaderTradeHistoryConnector(
    data: ArrayList<OrderHistoryItem>?,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager
) :
    BaseQuickAdapter<OrderHistoryItem, BaseViewHolder>(R.layout.item_trade_history, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderHistoryItem) {
        val instrument = mMarketManager.getInstrumentByName(item.instrumentName)
        holder.setText(R.id.tv_copy_project_name, item.portfolioName)
            .setText(R.id.tv_instrument, item.showName)
            .setText(
                R.id.tv_order_time, DateUtil.formatDateTime(item.createTime)

            )
            .setText(
                R.id.tv_mention_price, mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.price)
                )
            )
            .setText(R.id.tv_pnl, mStringManager.showSeparated(item.rpl))
            .setTextColor(R.id.tv_pnl, ColorManager.getInstance(context).getColorByValue(item.rpl.toString()))
            .setText(R.id.tv_trade_amount, item.amount)
        // Rounded to two decimals and grouped; both branches below then replace this text.
        holder.setText(R.id.tv_trade_fee, mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,item.fee)))
        val dashedTv = holder.getView<DashedTv>(R.id.tv_trade_fee)
        // The same rule as the other history rows: the coupon flag, or a feeBonus above zero, with
        // a null feeBonus read as "0". Because the comparison uses compareTo, "0.00" is not above
        // zero.
        if (item.fee_use_coupon || BigDecimalPool.fromString(item.feeBonus ?: "0") > BigDecimal(0)) {
            // Both branches call setDash, so a recycled view does not keep the dashed state of the
            // previous row.
            dashedTv.setDash(true)
            // Each ?.let step stops on null, so a null feeReal, or a null from any step, leaves
            // profitShare null when it is formatted.
            val profitShare = item.feeReal
                ?.let { orangex_subtract(it, item.feeActual) }
                ?.let { orangex_divide(it, item.feeReal) }
                ?.let { orangex_muti(it, 100) }
            holder.setText(
                R.id.tv_trade_fee,
                item.fee + " " + item.fee_coin_type + " (≈ " + mStringManager.formatDefaultAccuracy(profitShare) + "% " + mStringManager.getOnlineString(context, R.string.E_Copy_Discount) + ")"
            )
        } else {
            dashedTv.setDash(false)
            // Here the fee text is item.fee as given, without the two-decimal rounding applied
            // above.
            holder.setText(R.id.tv_trade_fee, item.fee.toString())
        }

        if (item.tradingDirection != null) {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.tradingDirection!!))
        } else {
            holder.setText(R.id.tv_direction, mStringManager.localizeTransactionType(context, item.direction))
        }
        holder.setBackgroundResource(R.id.tv_direction, ColorManager.getInstance(context).getBgBySide(item.direction))
            .setTextColor(R.id.tv_direction, ColorManager.getInstance(context).getColorBySide(item.direction))
        // A source of "liquidation", ignoring case, gives the Swap_Warn36 string. Otherwise the
        // order type, read as "Limit" when null, is localized and then capitalized.
        val title = if ("liquidation".equals(item.source, ignoreCase = true)) mStringManager.getOnlineString(context, R.string.Swap_Warn36) else StringsManager.capitalize(
            mStringManager.localizeTransactionType(context, (item.orderType ?: "Limit"))
        )

        holder.setText(R.id.tv_trade_type, title)
    }
}
