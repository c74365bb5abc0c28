/*
 * Runs on every edit of an amount field: it first calls the fragment's submitTrade, then, only
 * while amountFlag is false, calls resetAmountInputs(false) and updateAmountLabels.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher(val fragment: PerpPlaceOrderBilateralFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.submitTrade()
        // When amountFlag is true, only submitTrade runs and the inputs and labels are left as
        // they are.
        if (!fragment.amountFlag) {
            fragment.resetAmountInputs(false)
            fragment.updateAmountLabels()
        }
    }
}
