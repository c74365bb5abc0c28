/*
 * Handles the chart's close request: it hides and stops the trade chart, clears its selection,
 * shows the footer in its place and sets a different image on the refresh icon.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.views.kLine.KLineCloseListener

fun KLineCloseHandler(fragment: CopyTradingFrg): KLineCloseListener {
    return object :KLineCloseListener{
        override fun close() {
            (fragment.mBinding as FragmentTradeCopyBinding).apply {
                refreshImageView.setImageResource(2131231137)
                tradeChartView.visibility = View.GONE
                tradeChartView.stopChart()
                tradeChartView.clearChartSelection()
                footerLayout.visibility = View.VISIBLE
            }

        }

    }
}
