/*
 * Click handler for the indicator list that turns a fixed row position into a ChartIndicator and
 * asks the activity to show that indicator's settings.
 */
package com.ixberel.exchange.views.kLine.set

import android.view.View
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

class IndicatorSelectAction (private val act: KLineIndexConfigAct, private val position: Int): (View?) -> Unit {
    override fun invoke(v  : View?) {
        // Positions 0 to 6 map in order to MA, EMA, Boll, VOLUME, MACD, RSI and KDJ, and any other
        // position, including negatives, falls through to WR.
        when(position) {
            0 -> act.showIndicatorSettings(ChartIndicator.MA)
            1 -> act.showIndicatorSettings(ChartIndicator.EMA)
            2 -> act.showIndicatorSettings(ChartIndicator.Boll)
            3 -> act.showIndicatorSettings(ChartIndicator.VOLUME)
            4 -> act.showIndicatorSettings(ChartIndicator.MACD)
            5 -> act.showIndicatorSettings(ChartIndicator.RSI)
            6 -> act.showIndicatorSettings(ChartIndicator.KDJ)
            else -> act.showIndicatorSettings(ChartIndicator.WR)
        }

    }
}
