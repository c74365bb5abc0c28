/*
 * Kind 0 tears down line drawing: it closes the panel, stops scrolling and unselects the indicator
 * button. It then deletes the current key's draw lines, saves the result, empties the draw layer
 * and returns Unit. Any other kind returns 16dp in pixels.
 */
package com.ixberel.exchange.views.kLine

import android.util.TypedValue

class TradeChartDrawResetFunction(
    private val chartView: TradeChartView,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return with(chartView) {
            when (kind) {
                0 -> {
                    hideDrawLinePanel()
                    kLineChart.drawFragLayout?.let {
                        it.scrolling = false
                    }
                    indicatorButton?.isSelected = false
                    // Clear the saved draw lines of the current instrument and period
                    kLineChart.getInstrumentKeyWithFrom()?.let { key ->
                        kLineChart.drawFragLayout?.mDrawLineManager?.apply { removeGraphsByKey(key); save() }
                    }
                    kLineChart.drawFragLayout?.let {
                        it.removeAllViews()
                        it.invalidate()
                    }
                    Unit
                }
                else -> {
                    // toInt truncates: density 2.625 gives 42, density 1.5 gives 24.
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources.displayMetrics
                    ).toInt()
                }
            }
        }
    }
}
