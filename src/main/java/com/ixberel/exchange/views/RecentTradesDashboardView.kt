/*
 * Shows a fixed number of recent-trade rows, filled from a list of MarketTrade values. Data
 * binding reaches the view through the two adapters in the companion object, which pass values on
 * to the instance's showCount and setData. The first setData call builds showCount
 * RecentTradesItemView rows and adds them to tradeLayout. Later calls reuse those rows, so
 * showCount has to be set before that first call to have any effect.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.ixberel.exchange.baseConfig.getDp
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ViewRecentTradeDashboardBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketTrade

class RecentTradesDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle : Int = 0): LinearLayout(context,attrs,defStyle) {
    companion object {
        const val ACCURACY_DEFAULT = 2

        @JvmStatic
        @BindingAdapter(value = ["recentTradesData","instrument"])
        fun setData(view: RecentTradesDashboardView, data: List<MarketTrade>?, instrument: Instrument?) {
            view.setData(data,instrument)
        }

        @JvmStatic
        @BindingAdapter(value = ["showCount"])
        fun setShowCount(view: RecentTradesDashboardView, showCount: Int) {
            view.showCount = showCount
        }
    }
    private var binding : ViewRecentTradeDashboardBinding ?= null
    private val tradesItemViews = mutableListOf<RecentTradesItemView>()
    /**
     * This constant also serves as the fallback price and volume accuracy, so the view shows 2
     * rows unless told otherwise.
     */
    var showCount : Int = ACCURACY_DEFAULT

    init {
        initView()
    }

    private fun buildItemViewsIfNecessary() {
        // Rows are built only once. Changing showCount afterwards neither adds nor removes rows.
        if (tradesItemViews.isNotEmpty()) return
        for (i in 0 until showCount) {
            val view = RecentTradesItemView(context)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,20f.getDp())
            tradesItemViews += view
            binding?.tradeLayout?.addView(view)
        }
    }

    fun setData(data: List<MarketTrade>?,instrument: Instrument?) {
        buildItemViewsIfNecessary()
        tradesItemViews.forEachIndexed { index, view ->
            val item = data?.getOrNull(index)
            val priceAccuracy = instrument?.getPriceAccuracy() ?: ACCURACY_DEFAULT
            val volumeAccuracy = instrument?.getVolumeAccuracy() ?: ACCURACY_DEFAULT
            view.setData(item, priceAccuracy, volumeAccuracy)
        }
    }

    private fun initView(){
        binding = ViewRecentTradeDashboardBinding.inflate(LayoutInflater.from(context), this, true)

    }
}
