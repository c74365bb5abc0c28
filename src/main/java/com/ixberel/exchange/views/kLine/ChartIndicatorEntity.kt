/*
 * Pairs a chart indicator with a mutable selection flag; indicator just exposes mChartIndicator.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

class ChartIndicatorEntity(
    var selected: Boolean,

    val mChartIndicator: ChartIndicator,
) {
    val indicator get() = mChartIndicator
}
