/*
 * Reacts to edits of the price field: it clears the results, then re-checks the calculate button,
 * which recomputes them when all inputs are valid.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class PriceWatcher(private val fragment: ProfitLossCalcFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.resetValues()
        fragment.updateConfirmButton()
    }
}
