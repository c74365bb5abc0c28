/*
 * Runs when the k-line view reports close. It restores the second image, pauses and resumes the
 * chart, hides the chart, and shows thirdLinearLayout in its place.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.KLineCloseListener

class KLineCloseHandler(private val fragment: SpotTradeFragment) :KLineCloseListener{
    override fun close() {
        fragment.binding.secondImageView.setImageResource(R.drawable.seconds_bg)
        fragment.binding.tradeChartView.visibility = View.GONE
        fragment.binding.tradeChartView.pauseChart()
        fragment.binding.tradeChartView.resumeChart()
        fragment.binding.thirdLinearLayout.visibility = View.VISIBLE
    }
}
