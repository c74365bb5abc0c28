/*
 * Implements IValueFormatter, but format ignores both arguments and throws NullPointerException on
 * every call.
 */
package com.ixberel.exchange.views.kLine.klineView.formatter

import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter

class BigValueFormatter : IValueFormatter {
    override fun format(value: Double, mStringManager: StringsManager): String {
        throw (NullPointerException())
    }

}
