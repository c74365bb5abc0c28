/*
 * Binds one copy-trading order history record into each row of item_order_history_view_pager, and
 * LoadMoreModule lets the list load more rows. For each row, convert looks up the instrument by
 * symbol once and reuses its price accuracy for the average price and the trigger price. The side
 * button's label comes from tradingDirection when it is set, but its background and text color
 * always come from side. The fee cell is dashed and gains a saved-percentage note when a coupon or
 * positive fee bonus applies; otherwise it shows the plain fee.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRspItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv

import java.math.BigDecimal
import java.util.ArrayList

/**
 * The list is handed to BaseQuickAdapter as the row data, and the two managers are kept for
 * formatting and instrument lookups while rows are bound.
 */
class StudentOrderHistoryConnector(
    list: ArrayList<CopyOrderHistoryListRspItem>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<CopyOrderHistoryListRspItem, BaseViewHolder>(R.layout.item_order_history_view_pager, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopyOrderHistoryListRspItem) {
        // If the symbol is unknown this is null, and instrument?.priceAccuracy then passes null
        // accuracy into showWithAccuracy.
        val instrument = marketManager.getInstrumentByName(item.symbol)

        // tv_symbol receives the formatted start time, not the symbol. A source equal to
        // "liquidation" in any letter case replaces the order type with the liquidation label, and
        // a null orderType falls back to "Limit".
        holder.setText(R.id.tv_order_trader_name, item.portfolioName)
            .setText(R.id.tv_symbol, DateUtil.formatDateTime(item.startTime.toLong()))
            .setText(R.id.tv_product, item.showName)
            .setText(
                R.id.tv_type,
                if ("liquidation".equals(item.source, ignoreCase = true))
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.order_source_liquidation,
                        4
                    )
                else
                    StringsManager.capitalize(
                        stringsManager.localizeTransactionType(
                            context,
                            item.orderType ?: "Limit"
                        )
                    )
            )
            .setText(
                R.id.tv_transactionPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.avgPrice
                    )
                )
            )
            .setText(R.id.tv_quantity, item.filled)
        // "-1" marks an order with no trigger price. Only other values are formatted and written
        // to the trigger price view; otherwise the view is cleared.
        if (item.price != "-1") {
            holder.setText(
                R.id.tv_triggerPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.price
                    )
                )
            )
        } else {
            holder.setText(R.id.tv_triggerPrice, "")
        }

        // tradingDirection, when not null, takes priority over side, but only for the label text.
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
        // Background and text color follow side even when the label came from tradingDirection.
        holder.setBackgroundResource(
            R.id.tv_order_btn,
            ColorManager.getInstance(context).getBgBySide(item.side)
        )
        holder.setTextColor(R.id.tv_order_btn, ColorManager.getInstance(context).getColorBySide(item.side))


        // Assigned exactly once in each branch below, so it can stay a val.
        val feeText: String

        val feeTvView = holder.getView<DashedTv>(R.id.tv_transactionFee)

        // A coupon or a fee bonus shows the fee dashed together with the saved percentage
        if (item.fee_use_coupon || BigDecimalPool.fromString(item.feeBonus ?: "0") > BigDecimal(0.0)) {
            // A null feeBonus is read as "0", so only fee_use_coupon or a bonus strictly above
            // zero reaches this branch.
            feeTvView.isDash = true
            // Saved percentage = (feeReal − feeActual) / feeReal × 100; for example, feeReal 10
            // and feeActual 8 give 2 / 10 × 100 = 20. If feeReal is null, p stays null.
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
            // Produces text such as "<fee> <coin> (≈ 20% <discount label>)", with p formatted at
            // the default accuracy.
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
            // isDash is set in both branches because a recycled holder would otherwise keep the
            // previous row's dash state.
            feeTvView.isDash = false
            feeText = item.fee.toString()
        }

        // Written after both branches so every row gets its own fee text.
        holder.setText(R.id.tv_transactionFee, feeText)

    }


}
