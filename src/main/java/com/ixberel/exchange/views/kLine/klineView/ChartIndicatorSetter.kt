/*
 * Consumer that casts each accepted value to ChartIndicator and installs it on the bound chart.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

import java.util.function.Consumer

class ChartIndicatorSetter(val chart: AdvancedKLineChart, val type: Int) :
    Consumer<Any> {
    override fun accept(input: Any) {
        val target = chart
        val kind = type
        val indicator: ChartIndicator = input as ChartIndicator

        // Both branches call setIndicator the same way, so the type value never changes the
        // outcome; input that is not a ChartIndicator fails with ClassCastException.
        when (kind) {
            0 -> {
                target.setIndicator(indicator)
            }

            else -> {
                target.setIndicator(indicator)
            }
        }


    }

}
