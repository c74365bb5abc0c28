/*
 * Reacts to edits of the quantity field. Once the text settles, it clears the results, recolours
 * the position-value figures and re-checks the calculate button.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class CurrencyWatcher(private val fragment: ProfitLossCalcFragment) : TextWatcher {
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
        // Clearing comes first because updateConfirmButton refills the results through refreshPnl
        // when the inputs are valid.
        fragment.resetValues()
        fragment.updatePriceColors()
        fragment.updateConfirmButton()
    }
}
