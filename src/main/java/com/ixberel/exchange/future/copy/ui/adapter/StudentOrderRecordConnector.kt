/*
 * Binds one copied-order history record into each row of item_copied_order_histroy_view_pager, and
 * LoadMoreModule lets the list load more rows. convert looks up the instrument by symbol once and
 * uses its price accuracy for the average and trigger prices. The side button's label prefers
 * tradingDirection, while its colors always follow side. The fee cell uses the same dashed
 * discount display as the order history list, with the percentage built from chained extension
 * calls.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRspItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Rows come from the given list; the two managers handle formatting and instrument lookups during
 * binding.
 */
class StudentOrderRecordConnector(
    list: ArrayList<CopiedOrderHistoryRspItem>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<CopiedOrderHistoryRspItem, BaseViewHolder>(R.layout.item_copied_order_histroy_view_pager, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CopiedOrderHistoryRspItem) {
        // A null instrument leads to a null price accuracy being passed to showWithAccuracy below.
        val instrument = marketManager.getInstrumentByName(item.symbol)
        // Liquidation orders, matched without regard to case, show the liquidation label instead
        // of the order type, and a null orderType becomes "Limit". startTime goes to
        // DateUtil.formatDateTime without conversion, and tv_symbol holds that time.
        holder.setText(R.id.tv_product, item.showName)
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
            .setText(R.id.tv_symbol, DateUtil.formatDateTime(item.startTime))
            .setText(
                R.id.tv_transactionPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.avgPrice
                    )
                )
            ).setText(R.id.tv_quantity, item.filled)
        // A "-1" price shows the online placeholder string rather than leaving the view empty.
        if (item.price == "-1") {
            holder.setText(
                R.id.tv_triggerPrice,
                StringsManager.getOnlineString(
                    stringsManager,
                    context,
                    R.string.price_placeholder,
                    4
                )
            )
        } else {
            holder.setText(
                R.id.tv_triggerPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.price
                    )
                )
            )
        }

        // The label prefers tradingDirection; when it is null, side is localized instead.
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
        // Colors always follow side, whichever value was used for the label.
        holder.setBackgroundResource(
            R.id.tv_order_btn,
            ColorManager.getInstance(context).getBgBySide(item.side)
        )
        holder.setTextColor(R.id.tv_order_btn, ColorManager.getInstance(context).getColorBySide(item.side))

        val feeText: String
        // Its dash flag is set in both branches so recycled rows never keep an old state.
        val feeTvView = holder.getView<DashedTv>(R.id.tv_transactionFee)

        // A coupon or a fee bonus shows the fee dashed together with the saved percentage
        if (item.fee_use_coupon || BigDecimalPool.fromString(item.feeBonus ?: "0") > BigDecimal(0.0)) {
            // Reached only when a coupon was used or feeBonus (null treated as "0") is above zero.
            feeTvView.isDash = true
            // Computes (feeReal − feeActual) / feeReal × 100; for example, feeReal 5 and feeActual
            // 4 give 1 / 5 × 100 = 20. p is null when feeReal is null.
            val p = item.feeReal?.let { ff ->
                ff.subtractValues(
                            item.feeActual
                        ).divideValues(item.feeReal
                    ).multiplyAll(100
                )
            }
            // The discount note combines the fee, its coin type, the approximate percentage and
            // the fee_discount label.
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
            // Without a discount the cell shows only the fee value, with no coin or percentage.
            feeText = item.fee.toString()
        }

        holder.setText(R.id.tv_transactionFee, feeText)
    }

}
