/*
 * Binds each copied trade record into item_trade_history_view_pager, and LoadMoreModule lets the
 * list load more rows. convert looks up the instrument once by symbol for price accuracy, colors
 * the realized profit from its value, and labels the side button from tradingDirection or side
 * while coloring it only from side. The fee cell uses the dashed discount display when a coupon or
 * positive bonus applies. The order type label is worked out last, with liquidation orders shown
 * by their source label.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Rows come from the given list; the managers handle formatting and instrument lookups.
 */
class StudentTradeHistoryConnector(
    list: ArrayList<CopyStudentTradeHistoryItem>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<CopyStudentTradeHistoryItem, BaseViewHolder>(R.layout.item_trade_history_view_pager, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopyStudentTradeHistoryItem) {
        // If the symbol is unknown this is null, so prices are formatted with null accuracy.
        val instrument = marketManager.getInstrumentByName(item.symbol)

        // tv_symbol holds the start time converted to Long and formatted, not the symbol; quantity
        // is shown raw while the price uses the instrument's price accuracy.
        holder.setText(R.id.tv_portfolio_name, item.portfolioName)
            .setText(R.id.tv_symbol, DateUtil.formatDateTime(item.startTime.toLong()))
            .setText(R.id.tv_product, item.showName)
            .setText(
                R.id.tv_triggerPrice, stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.price
                    )
                )
            )
            .setText(R.id.tv_trade_quantity, item.quantity)
            .setText(R.id.tv_realizedProfit, stringsManager.showSeparated(item.realizedProfit))

        // Color is chosen from realizedProfit itself, so it matches the text just set.
        holder.setTextColor(
            R.id.tv_realizedProfit, ColorManager.getInstance(context)
                .getColorByValue(item.realizedProfit)
        )

        // tradingDirection wins for the label only when it is not null.
        if (item.tradingDirection != null) {
            holder.setText(
                R.id.tv_order_btn,
                stringsManager.localizeTransactionType(context, item.tradingDirection!!)
            )
        } else {
            holder.setText(
                R.id.tv_order_btn,
                stringsManager.localizeTransactionType(context, item.side)
            )
        }
        // Background and text color follow side even when tradingDirection supplied the label.
        holder.setBackgroundResource(
            R.id.tv_order_btn,
            ColorManager.getInstance(context).getBgBySide(item.side)
        )
        holder.setTextColor(R.id.tv_order_btn, ColorManager.getInstance(context).getColorBySide(item.side))

        val feeText: String
        // Its dash flag is set in both branches so recycled rows do not keep an old state.
        val feeTvView = holder.getView<DashedTv>(R.id.tv_trade_fee)
        // A coupon or a fee bonus shows the fee dashed together with the saved percentage
        if (item.fee_use_coupon || BigDecimalPool.fromString(item.feeBonus ?: "0") > BigDecimal(0.0)) {
            // A null feeBonus counts as "0"; only a coupon or a bonus above zero reaches here.
            feeTvView.isDash = true
            // (feeReal − feeActual) / feeReal × 100; for example, feeReal 8 and feeActual 6 give 2
            // / 8 × 100 = 25. Null when feeReal is null.
            val p = item.feeReal?.let { ff ->
                orangex_muti(
                    orangex_divide(
                        orangex_subtract(
                            ff,
                            item.feeActual
                        ), item.feeReal
                    ), 100
                )
            }
            // Text reads like "<fee> <coin> (≈ 25% <discount label>)".
            feeText =
                "${item.fee} ${item.fee_coin_type} (${"≈ ${stringsManager.formatDefaultAccuracy(p)}%"} ${
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.fee_discount,
                        4
                    )
                })"
        } else {
            feeTvView.isDash = false
            feeText = item.fee.toString()
        }
        // Set once after both branches so every row gets its own fee text.
        holder.setText(R.id.tv_trade_fee, feeText)

        // A "liquidation" source, matched without regard to case, overrides the order type.
        val orderText = if ("liquidation".equals(item.source, ignoreCase = true)) {
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.order_source_liquidation,
                4
            )
        } else {
            // A null orderType falls back to "Limit" before it is localized and capitalized.
            StringsManager.capitalize(
                stringsManager.localizeTransactionType(
                    context,
                    item.orderType ?: "Limit"
                )
            )
        }

        holder.setText(
            R.id.tv_ordertype, orderText
        )
    }

}
