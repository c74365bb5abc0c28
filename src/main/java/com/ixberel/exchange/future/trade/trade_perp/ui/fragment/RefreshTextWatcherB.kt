/*
 * Attached to a text field, it calls refreshOrderState during each change and then
 * updateMinOrderValue after it.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class RefreshTextWatcherB(val fragment: PerpPlaceOrderBilateralFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.refreshOrderState()
    }

    /**
     * This runs after onTextChanged, so the minimum order value is updated only after the order
     * state is refreshed.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.updateMinOrderValue()
    }
}
