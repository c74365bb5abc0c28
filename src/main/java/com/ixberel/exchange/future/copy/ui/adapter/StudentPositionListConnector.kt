/*
 * Binds each currently copied position into item_student_position_list, and LoadMoreModule lets
 * the list load more rows. convert looks up the instrument by trading pair, using its volume
 * accuracy for the amount and its price accuracy for the entry, mark and liquidation prices. Side
 * and amount are colored by position side, and profit is colored from profit_loss.
 * onBindViewHolder registers the position action button on every bind so its clicks reach the
 * adapter's child click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentRspPosItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

import kotlin.math.abs

/**
 * Rows come from the given list; the managers supply formatting and instrument data.
 */
class StudentPositionListConnector(
    list: ArrayList<CopiedCurrentRspPosItem>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager,
) : BaseQuickAdapter<CopiedCurrentRspPosItem, BaseViewHolder>(R.layout.item_student_position_list, list),
    LoadMoreModule {

    /**
     * All fields are set in one chained call on the holder.
     */
    override fun convert(holder: BaseViewHolder, item: CopiedCurrentRspPosItem) {
        // A null result makes every accuracy argument below null.
        val instrument = marketManager.getInstrumentByName(item.trading_pair)

        // The button shows e.g. "10X / <localized side>", colored from the side lowercased. The
        // amount shows abs(position_amount) at volume accuracy, followed by entry price ×
        // position_amount in USDT with "-" removed; for example, entry 20000 and amount -0.5 give
        // "0.5(10000.0 USDT)" before separators are applied. Take-profit and stop-loss each fall
        // back independently to the placeholder when null. Profit shows profit_loss with
        // return_on_equity as a two-decimal percentage.
        holder.setText(R.id.tv_order_trader_name, item.display_name)

            .setText(
                R.id.tv_order_btn,
                "${item.leverage_multiplier}X / ${
                    stringsManager.localizeTransactionType(
                        context,
                        item.position_side_type
                    )
                }"
            )
            .setTextColor(
                R.id.tv_order_btn, ColorManager.getInstance(context)
                    .getColorBySide(item.position_side_type.lowercase())
            )
            .setText(
                R.id.tv_amount,
                "${
                    stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(instrument?.volumeAccuracy, abs(item.position_amount))
                    )
                }(${
                    stringsManager.showSeparated(
                        (item.entry_price_value.toBigDecimal() * item.position_amount.toBigDecimal()).toPlainString()
                            .replace("-", "")
                    )
                } USDT)"
            ).setTextColor(
                R.id.tv_amount, ColorManager.getInstance(context).getColorBySide(item.position_side_type.lowercase())
            )
            .setText(
                R.id.tv_openingPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.entry_price_value
                    )
                )
            )
            .setText(
                R.id.tv_latestPrice,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.mark_price_value
                    )
                )
            )
            .setText(
                R.id.tv_pfSl, "${
                    item.take_profit ?: run {
                        StringsManager.getOnlineString(
                            stringsManager,
                            context,
                            R.string.price_placeholder,
                            4
                        )
                    }
                }/${
                    item.stop_loss ?: run {
                        StringsManager.getOnlineString(
                            stringsManager,
                            context,
                            R.string.price_placeholder,
                            4
                        )
                    }
                }"
            )

            .setText(
                R.id.tv_this_price,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.liquidation_price_value
                    )
                )
            )

            .setText(
                R.id.tv_position_action, stringsManager.localizeTransactionType(
                    context,
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.position_action,
                        4
                    )
                )
            )
            .setText(
                R.id.tv_profit,
                "${stringsManager.showSeparated(item.profit_loss)}(${
                    stringsManager.formatPercentWithAccuracy(
                        2,
                        item.return_on_equity
                    )
                })"
            )
            .setTextColor(R.id.tv_profit, ColorManager.getInstance(context).getColorByValue(item.profit_loss))
    }

    /**
     * super binds the row data first; click wiring is added afterwards on every bind.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        // Adds tv_position_action to the ids whose clicks are routed to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_position_action)
        // Attaches the click listeners for this holder at this position.
        bindViewClickListener(viewHolder, position)
    }
}
