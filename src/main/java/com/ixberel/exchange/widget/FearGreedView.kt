package com.ixberel.exchange.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.future.common.market.data.entity.FearGreedRsp
import com.ixberel.exchange.manager.ColorManager

/**
 * Fear and greed index card: a half-circle gauge (fear on the left, greed on the right) with the
 * current value under it, and a history line for the 7-day and 30-day lists.
 */
class FearGreedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val colorManager = ColorManager.getInstance(context)
    private val gauge = SemiCircleArcView(context, null)
    private val valueText = TextView(context).apply { gravity = Gravity.CENTER; textSize = 20f }
    private val historyText = TextView(context).apply { gravity = Gravity.CENTER; textSize = 12f }

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        addView(gauge, LayoutParams(LayoutParams.MATCH_PARENT, (90 * density).toInt()))
        addView(valueText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(historyText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Equal thirds: fear, neutral, greed.
        gauge.setArcColorRatios(listOf(
            1 / 3f to colorManager.getColorDown(), 1 / 3f to Color.GRAY, 1 / 3f to colorManager.getColorUp()))
        gauge.setDotPosition(null)
        valueText.text = "--"
    }

    /** Shows item's value (0 to 100) on the gauge; showDetail also shows the history line. */
    fun bindValue(showDetail: Boolean = false, item: FearGreedItem?) {
        val value = item?.value
        gauge.setDotPosition(value?.let { it / 100f })
        valueText.text = value?.toString() ?: "--"
        historyText.visibility = if (showDetail) VISIBLE else GONE
    }

    /** Shows the last entry of the 7-day and the 30-day list; a missing or empty list shows "--". */
    fun populateHistory(rsp: FearGreedRsp?) {
        val week = rsp?.last7Days?.lastOrNull()?.value?.toString() ?: "--"
        val month = rsp?.last30Days?.lastOrNull()?.value?.toString() ?: "--"
        historyText.text = "7D $week · 30D $month"
    }
}
