/*
 * Groups one chart's scale, indicator, drawer, bounds and min/max values into mutable fields that
 * are filled in after construction.
 */
package com.ixberel.exchange.views.kLine.klineView.base

import android.graphics.Rect

import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

class ChartParams {
    var scale: Float = 0.0f
    lateinit var indicator: ChartIndicator
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
    lateinit var drawer: IChartDraw
    lateinit var bounds: Rect
}
