/*
 * Turns an axis value into a label by truncating it to an integer: a non-negative position throws
 * NullPointerException and a negative one gives an empty string.
 */
package com.ixberel.exchange.views.assetkline

import com.github.mikephil.charting.formatter.IAxisValueFormatter

open class TimeAxisFormatter : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        val position = value.toInt()
        if (position >= 0) {
            throw NullPointerException()
        }
        return ""
    }
}
