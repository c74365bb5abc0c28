/*
 * Refreshes prices on every change to the watched text.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.Editable
import android.text.TextWatcher

class PriceRefreshWatcher(private val frg: TeacherOrderEntryFrg) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        frg.refreshPrices()
        // The amount reset and slider amount update are skipped while LeverageSeekListener holds
        // pendingFlag during a slider drag.
        if (!frg.pendingFlag) {
            frg.resetAmountFields(false)
            frg.updateSliderAmounts()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
