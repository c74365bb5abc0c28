/*
 * Binds market trades to rows showing time, price and volume, coloring the price with the long
 * color for buys and the short color otherwise. Price and volume digits come from the mutable
 * accuracy fields, which the owner sets per instrument. A full bind reads everything from the
 * MarketTrade. A partial bind with payloads reads price, amount and buy flag from a Bundle in the
 * first payload and takes only the timestamp from the item.
 */
package com.ixberel.exchange.future.chart.ui.adapter

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class HistotryTradeAdapter(data: ArrayList<MarketTrade>, val mStringManager: StringsManager) : BaseQuickAdapter<MarketTrade, BaseViewHolder>(
    R.layout.item_chart_trades, data) {
    /**
     * Created on first use, from the adapter's context.
     */
    private val colorManager by lazy { ColorManager(context) }
    /**
     * Both accuracies stay at 2 digits until the owner assigns the instrument's values.
     */
    var priceAccuracy: Int = 2
    var volumeAccuracy: Int = 2
    override fun convert(holder: BaseViewHolder, item: MarketTrade) {
        val time = DateUtil.timeFormat.format(item.timestamp)
        holder.setText(R.id.tv_time, time)
            .setText(R.id.tv_price, mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(priceAccuracy, item.price)))
            .setText(R.id.tv_volume, mStringManager.formatAmountWithUnit4(item.amount, volumeAccuracy))
        if (item.isBuy) {
            holder.setTextColor(R.id.tv_price, colorManager.getColorLong())
        } else {
            holder.setTextColor(R.id.tv_price, colorManager.getColorShort())
        }
    }

    override fun convert(holder: BaseViewHolder, item: MarketTrade, payloads: List<Any>) {
        // An empty payload list means a full rebind, so the trade object itself is used.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Only the first payload is read; a key missing from the Bundle yields 0.0 or false.
            val bundle = payloads[0] as Bundle
            val price = bundle.getDouble("price")
            val amount = bundle.getDouble("amount")
            val isbuy = bundle.getBoolean("isbuy")
            val time = DateUtil.timeFormat.format(item.timestamp)
            holder.setText(R.id.tv_time, time)
                .setText(R.id.tv_price, mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(priceAccuracy, price)))
                .setText(R.id.tv_volume, mStringManager.formatAmountWithUnit4(amount, volumeAccuracy))
            if (isbuy) {
                holder.setTextColor(R.id.tv_price, colorManager.getColorLong())
            } else {
                holder.setTextColor(R.id.tv_price, colorManager.getColorShort())
            }
        }

    }

}
