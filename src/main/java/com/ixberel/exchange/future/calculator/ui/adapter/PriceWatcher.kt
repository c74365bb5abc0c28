/*
 * Calls the adapter's changeCallback after each change to a row's price field, without reading the
 * text; with no callback set, nothing happens.
 */
package com.ixberel.exchange.future.calculator.ui.adapter

import android.text.Editable
import android.text.TextWatcher

class PriceWatcher(private val adapter: AverageEntryPriceCalcadapter) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        adapter.changeCallback?.onItemChanged()
    }
}
