/*
 * Fills one RelativeLayout row of three secondary-colour text views, at the start, centre and end,
 * from a market trade. Price and amount are truncated to the given number of decimals. The price
 * is coloured by the trade's buy flag, using ColorManager's up or down colour.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.manager.ColorManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One row of the recent trades panel: time, price (in the colour of the trade's side) and amount. */
@AndroidEntryPoint
class TradeRecordCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_TradeRecordCell(context, attrs, defStyleAttr) {
    private val timeText = TextView(context)
    private val priceText = TextView(context)
    private val amountText = TextView(context)

    init {
        listOf(timeText, priceText, amountText).forEachIndexed { i, view ->
            view.textSize = 11f
            // Every column starts in the secondary colour. Only the price colour is changed later,
            // by bindTrade.
            view.setTextColor(context.getColor(R.color.text_secondary))
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_VERTICAL)
                // Index 0 goes to the start, 1 to the centre and 2 to the end, in the list's order
                // of time, price and amount.
                addRule(if (i == 0) ALIGN_PARENT_START else if (i == 1) CENTER_HORIZONTAL else ALIGN_PARENT_END)
            })
        }
    }

    /** A null trade shows "--" in every column. */
    fun bindTrade(trade: MarketTrade?, priceAccuracy: Int, volumeAccuracy: Int) {
        if (trade == null) {
            // Only the text is reset. The price keeps whatever colour it was last given.
            listOf(timeText, priceText, amountText).forEach { it.text = "--" }
            return
        }
        // A new formatter is built on each call, in the device locale. The timestamp is read as
        // milliseconds since the epoch.
        timeText.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(trade.timestamp))
        // RoundingMode.DOWN truncates, so price 1.23456 with accuracy 2 shows 1.23. toPlainString
        // keeps the result out of exponent notation.
        priceText.text = BigDecimal.valueOf(trade.price).setScale(priceAccuracy, RoundingMode.DOWN).toPlainString()
        val colors = ColorManager.getInstance(context)
        priceText.setTextColor(if (trade.isBuy) colors.getColorUp() else colors.getColorDown())
        amountText.text = BigDecimal.valueOf(trade.amount).setScale(volumeAccuracy, RoundingMode.DOWN).toPlainString()
    }
}
