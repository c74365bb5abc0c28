/*
 * Handles the K-line chart closing by restoring the show-chart icon, hiding and stopping the
 * chart, clearing its selection and showing the bottom layout again. Each step casts the
 * fragment's mBinding, so this must only run while that binding is set.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.views.kLine.KLineCloseListener

class KLineCloseCallback(private val frg: DemoTradingFrg) : KLineCloseListener {
    override fun close() {
        (frg.mBinding as FragmentDemoTradingBinding).settingsImage.setImageResource(R.mipmap.show_kline_icon)
        (frg.mBinding as FragmentDemoTradingBinding).chartView.visibility = View.GONE
        (frg.mBinding as FragmentDemoTradingBinding).chartView.stopChart()
        (frg.mBinding as FragmentDemoTradingBinding).chartView.clearChartSelection()
        (frg.mBinding as FragmentDemoTradingBinding).bottomLayout.visibility = View.VISIBLE
    }
}
