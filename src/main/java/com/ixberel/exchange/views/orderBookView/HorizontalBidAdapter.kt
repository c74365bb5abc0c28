/*
 * Binds bid levels of an order book to rows of item_order_book_horizontal_bid. Each row shows a
 * formatted price, an amount column and a cumulative column, plus a bg_bar view whose width
 * animates in proportion to cumulative depth. Full binds read everything from the OrderInnerBean.
 * Payload binds take the price and the bar figures from a Bundle, but still format the text
 * columns from the item. The settings are read on every bind, so rows show a change only after
 * they are rebound.
 */
package com.ixberel.exchange.views.orderBookView

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.utils.StringsManager

class HorizontalBidAdapter(
    list: ArrayList<OrderInnerBean>, private val stringsManager: StringsManager
) : BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(R.layout.item_order_book_horizontal_bid, list) {
    /**
     * Row width in pixels, captured while still 0. A row that is not laid out yet reports 0, so
     * capture retries on later binds, and until then bars end at width 0.
     */
    var itemWidth = 0

    /**
     * Built on first access to value by TradeUiSupplier, given this adapter and 11. The ask
     * adapter passes 10.
     */
    val uiSupplierValue: Lazy<Any?> = lazy(TradeUiSupplier(this, 11))

    /**
     * True shows the amount column and hides the cumulative one, false does the reverse. Both
     * columns are filled either way.
     */
    var amountVisible = true

    /**
     * Amount formats base size and cumulative amount with amountPrecision. Any other unit formats
     * quote size and cumulative turnover through formatAmountWithUnit2.
     */
    var tradeUnit: TradeUnit = TradeUnit.Amount

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    var pricePrecision: Int = 2
    var amountPrecision: Int = 2
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {
        if (itemWidth == 0) {
            itemWidth = holder.itemView.width
        }
        val bgBar = holder.getView<View>(R.id.bg_bar)
        val price = item.price
        // Only a negative price dashes the row here, and zero is formatted as a number. The bar is
        // animated for dashed rows too.
        if (price < 0) {
            holder.setText(R.id.item_bid_price, "--")
                .setText(R.id.item_bid_amount, "--")
                .setText(R.id.item_bid_after_total, "--")
        } else {
            val priceStr =
                stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(pricePrecision, price))
            holder.setText(R.id.item_bid_price, priceStr)
            if (tradeUnit == TradeUnit.Amount) {
                val amount = stringsManager.formatAmountWithUnit4(item.size, amountPrecision)
                val total = stringsManager.formatAmountWithUnit4(item.cumulativeAmount, amountPrecision)
                holder.setText(R.id.item_bid_amount, amount)
                    .setText(R.id.item_bid_after_total, total)
            } else {
                val amount = stringsManager.formatAmountWithUnit2(item.quoteSize)
                val total = stringsManager.formatAmountWithUnit2(item.cumulativeTurnover)
                holder.setText(R.id.item_bid_amount, amount)
                    .setText(R.id.item_bid_after_total, total)
            }

        }

        // Example: cumulativeAmount 30, maxCumulativeAmount 120, itemWidth 400 gives 100 px. maxCumulativeAmount 0
        // gives NaN (0) or Infinity (Int.MAX_VALUE) after toInt().
        val endW = (item.cumulativeAmount / item.maxCumulativeAmount * itemWidth).toInt()
        // Unlike the ask side, the bar starts at half its target width. An endW of 100 animates
        // from 50 to 100 over 300 ms.
        val valueAnimator = ValueAnimator.ofInt(endW / 2, endW)
        valueAnimator.duration = 300
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener(BarWidthUpdateListener(2, bgBar))
        valueAnimator.start()
        // This runs on every bind because recycled holders keep the visibility a previous row
        // left.
        holder.setVisible(R.id.item_bid_amount,amountVisible)
            .setVisible(R.id.item_bid_after_total,!amountVisible)
    }

    /**
     * Only payloads[0] is read, and a non-Bundle payload makes the cast throw. Bundle.getDouble
     * returns 0.0 for a missing key.
     */
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val bundle = payloads[0] as Bundle
            val price = bundle.getDouble("price")
            val amount = bundle.getDouble("size")
            val total = bundle.getDouble("total")
            val maxTotal = bundle.getDouble("visibilityTotal")
            // Zero also dashes here, which covers a Bundle that has no price key.
            if (price <= 0) {
                holder.setText(R.id.item_bid_price, "--")
                    .setText(R.id.item_bid_amount, "--")
                    .setText(R.id.item_bid_after_total, "--")
            } else {
                val priceStr =
                    stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(pricePrecision, price))
                holder.setText(R.id.item_bid_price, priceStr)

                // The text columns come from the item, not the Bundle.
                if (tradeUnit == TradeUnit.Amount) {
                    val amountStr = stringsManager.formatAmountWithUnit4(item.size, amountPrecision)
                    val totalStr = stringsManager.formatAmountWithUnit4(item.cumulativeAmount, amountPrecision)
                    holder.setText(R.id.item_bid_amount, amountStr)
                        .setText(R.id.item_bid_after_total, totalStr)
                } else {
                    val amountStr = stringsManager.formatAmountWithUnit2(item.quoteSize)
                    val totalStr = stringsManager.formatAmountWithUnit2(item.cumulativeTurnover)
                    holder.setText(R.id.item_bid_amount, amountStr)
                        .setText(R.id.item_bid_after_total, totalStr)
                }
            }

            val bgBar = holder.getView<View>(R.id.bg_bar)
            // Example: total 45, visibilityTotal 90 and itemWidth 300 give 150 px. A missing
            // visibilityTotal reads 0.0 and divides to Infinity or NaN.
            val endW = (total / maxTotal * itemWidth).toInt()
            // Starting from the current width lets a changed level slide instead of regrowing.
            val valueAnimator = ValueAnimator.ofInt(bgBar.width, endW)
            valueAnimator.duration = 300
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addUpdateListener(BarWidthUpdateListener(3, bgBar))
            valueAnimator.start()
            holder.setVisible(R.id.item_bid_amount,amountVisible)
                .setVisible(R.id.item_bid_after_total,!amountVisible)
        }
    }

}
