/*
 * Reacts to edits of the target price field. It clears the results, recolours the header figures
 * because position value uses target price, then re-checks the calculate button.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class TargetPriceWatcher(private val fragment: ProfitLossCalcFragment) : TextWatcher {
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
        fragment.updatePriceColors()
        fragment.updateConfirmButton()
    }
}
