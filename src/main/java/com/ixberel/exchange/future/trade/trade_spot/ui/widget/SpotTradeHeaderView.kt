package com.ixberel.exchange.future.trade.trade_spot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Header row of the spot trade page whose children act as tabs: a tap selects that child and
 * tells the page through onTabChanged.
 */
class SpotTradeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onTabChanged: (() -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { tab ->
            for (i in 0 until childCount) getChildAt(i).isSelected = getChildAt(i) == tab
            onTabChanged?.invoke()
        }
    }
}
