/*
 * On each edit, it refreshes the fragment's trade manager in onTextChanged, then recomputes
 * display values in afterTextChanged, so the display reads the refreshed state.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class PerpPlaceOrderSingleFragmentTextWatcher19(
    private val fragment: PerpPlaceOrderSingleFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.refreshTradeManager()
    }

    override fun afterTextChanged(editable: Editable?) {
        fragment.updateDisplayValues()
    }
}
