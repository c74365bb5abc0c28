/*
 * Consumer that casts its input to ChartParams and resets its bounds: maxValue to the largest
 * double, minValue and scale to the smallest positive double and float.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.klineView.base.ChartParams

import java.util.function.Consumer

class ChartParamsResetter : Consumer<Any> {
    override fun accept(input: Any) {
        val params: ChartParams = input as ChartParams
        params.maxValue = Double.MAX_VALUE
        params.minValue = Double.MIN_VALUE
        params.scale = java.lang.Float.MIN_VALUE

    }
}
