/*
 * Watches the price field. A focused edit refreshes the price hint and resets the seek bar to 0,
 * so a slider-derived amount is not kept after the price changes.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class SecondCurrencyTextWatcher(private val fragment: SpotTradeFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.binding.secondCurrencyEditText.isFocused) {
            fragment.refreshPriceHint()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only user edits (focused) reset progress. Text set while the field has no focus leaves
        // the slider alone.
        if (fragment.binding.secondCurrencyEditText.isFocused) {
                fragment.binding.seekBar.setProgress(0F)
        }
    }

}
