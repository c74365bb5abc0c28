/*
 * Formats a Double by passing its toString form, such as "1.2345678E7" for 12345678.0, to
 * StringsManager's unit formatter.
 */
package com.ixberel.exchange.views.kLine.klineView.formatter

import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter

class BigFormatter :IValueFormatter{
    override fun format(value: Double,mStringsManager: StringsManager): String {
       return  mStringsManager.formatAmountWithUnit1(value.toString())
    }

}
