package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.KLineCloseListener

/**
 * KLineCloseListener Callback for PerpetualTradeFragment to handle the close of the KLineView.
 *
 * This class handles the close event of the KLineView, resetting the UI and hiding the chart.
 */
class PerpKLineCloseListener(private val fragment: PerpetualTradeFragment) : KLineCloseListener {
    override fun close() {
        // Each access uses !!, so this must run while the fragment's view binding is still set or
        // it throws.
        fragment.binding!!.settingsImageView.setImageResource(R.drawable.ic_chart_full_screen)
        fragment.binding!!.chartView.visibility = View.GONE
        fragment.binding!!.chartView.stopChart()
        fragment.binding!!.chartView.clearChartSelection()
        // The chart is hidden, reset and cleared, and the skeleton container is shown in its
        // place.
        fragment.binding!!.skeletonContainer.visibility = View.VISIBLE
    }
}
