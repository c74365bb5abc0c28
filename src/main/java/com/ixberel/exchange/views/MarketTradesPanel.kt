/*
 * A panel that shows recent market trades as a fixed number of row cells inside an inflated
 * dashboard layout. updateTrades creates showCount rows of 20dp on its first call only, then binds
 * each row to the trade at the same index. Rows past the end of the list, or every row when the
 * list is null, are bound with null. Tapping anywhere on the panel forwards to onItemClick.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ViewRecentTradeDashboardBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade

class MarketTradesPanel(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs, defaultValue) {

    companion object {
        const val defaultValue: Int = 0

        @JvmStatic
        fun updateTrades(view: MarketTradesPanel, marketTrades: List<MarketTrade>?, config: Instrument?) {
            val orderViews = view.cells
            val numRows = view.showCount
            // Rows are built once, so showCount must be set before the first update, because later
            // changes to it are ignored.
            if (orderViews.isEmpty()) {
                for (i in 0 until numRows) {
                    val orderView = TradeRecordCell(view.context)
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        20f.dpToPx())
                    orderView.layoutParams = layoutParams
                    orderViews.add(orderView)
                    view.binding?.tradeLayout?.addView(orderView)
                }
            }
            // With showCount 2 and a single trade, row 0 gets that trade and row 1 gets null;
            // precision falls back to 2 when the config or its field is null.
            orderViews.forEachIndexed { i: Int, v: View ->
                val item = marketTrades?.getOrNull(i)
                (v as TradeRecordCell).bindTrade(item,config?.priceAccuracy ?: 2,
                    config?.volumeAccuracy ?: 2)
            }
        }
    }


    private val cells = arrayListOf<View>()
    var showCount = 2
    /** Called when the panel is tapped. */
    var onItemClick: (() -> Unit)? = null
    private val binding: ViewRecentTradeDashboardBinding?
    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned root is the
        // view that the binding wraps.
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_recent_trade_dashboard, this,false)
        addView(view)

        binding = ViewRecentTradeDashboardBinding.bind(view)
        setOnClickListener { onItemClick?.invoke() }
    }

}
