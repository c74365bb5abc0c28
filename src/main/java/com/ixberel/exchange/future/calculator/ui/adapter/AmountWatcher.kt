/*
 * Calls the adapter's changeCallback after every edit of a row's amount field, without reading the
 * text; with no callback set, the edit passes silently.
 */
package com.ixberel.exchange.future.calculator.ui.adapter

import android.text.Editable
import android.text.TextWatcher

class AmountWatcher(private val adapter: AverageEntryPriceCalcadapter) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        adapter.changeCallback?.onItemChanged()
    }
}
