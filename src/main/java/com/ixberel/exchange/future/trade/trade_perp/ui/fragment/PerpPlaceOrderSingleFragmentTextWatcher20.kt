/*
 * On each edit, it refreshes mTradeOrderManager; unless the seek bar is being dragged, it also
 * disables submit and updates display values.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class PerpPlaceOrderSingleFragmentTextWatcher20(
    private val fragment: PerpPlaceOrderSingleFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.mTradeOrderManager?.refresh()
        // While isSeeking is true, submitEnabled is left alone, and the seek listener updates
        // display values itself.
        if (fragment.isSeeking.not()) {
            fragment.submitEnabled = false
            fragment.updateDisplayValues()
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
