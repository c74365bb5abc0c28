/*
 * Delegates to StringsManager.showWithAccuracy with accuracy 2, so the given StringsManager
 * decides the rounding and display.
 */
package com.ixberel.exchange.views.kLine.klineView.formatter

import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter

/** Formats a chart value with two decimals. */
class ValueFormatter : IValueFormatter {
    override fun format(value: Double, stringsManager: StringsManager): String = stringsManager.showWithAccuracy(2, value)
}
