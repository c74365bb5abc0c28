package com.ixberel.exchange.views

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixberel.exchange.utils.StringsManager

/** Y-axis labels of the asset charts: two decimals with thousands separators, as the chart header shows them. */
class YAxisValueFormatter(private val stringsManager: StringsManager) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String =
        stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, value))
}
