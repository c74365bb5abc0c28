/*
 * Supplies a line chart's fill baseline from a shared mutable float reference, so the fill edge
 * follows whatever value the reference holds when the chart draws.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import kotlin.jvm.internal.Ref

class RefFloatFillFormatter(
    private val fillRef: Ref.FloatRef,
    private val variant: Int
) : IFillFormatter {
    override fun getFillLinePosition(
        set: ILineDataSet?,
        provider: LineDataProvider?
    ): Float {
        // Every variant returns the current element, and the data set and provider arguments are
        // not read.
        return when (variant) {
            0 -> fillRef.element
            1 -> fillRef.element
            2 -> fillRef.element
            else -> fillRef.element
        }
    }
}
