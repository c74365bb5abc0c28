/*
 * Turns a Double into display text using the given StringsManager.
 */
package com.ixberel.exchange.views.kLine.klineView.base

import com.ixberel.exchange.utils.StringsManager

interface IValueFormatter {
    fun format(value: Double,stringsManager: StringsManager): String
}
