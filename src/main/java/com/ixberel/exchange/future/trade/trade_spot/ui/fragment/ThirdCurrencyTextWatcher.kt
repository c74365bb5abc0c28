/*
 * Watches the third field. For limit orders it derives the first-field quantity as third value
 * divided by price. If the price or the third value is blank, it clears the quantity and shows a
 * minimum hint instead. The derived quantity is written only when the first field is not focused,
 * so it never overwrites what the user is typing there. Any focused edit of the third field resets
 * the seek bar to 0.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

class ThirdCurrencyTextWatcher(private val fragment: SpotTradeFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.binding.thirdCurrencyEditText.isFocused) {
            if (fragment.priceType == PriceType.PriceType_limit) {
                // Either input blank means no quantity can be derived, so the first field is
                // emptied and given a hint of min_trade_amount.
                if (fragment.binding.secondCurrencyEditText.value == null
                    || fragment.binding.secondCurrencyEditText.value!!.isBlank()
                    || fragment.binding.thirdCurrencyEditText.value == null
                    || fragment.binding.thirdCurrencyEditText.value!!.isBlank()
                ) {
                    fragment.binding.firstCurrencyEditText.setText("")
                    var minBuy = NumberUtils.divideStrings(
                            fragment.currentInstrument?.min_notional, fragment.binding.secondCurrencyEditText.value
                        )
                    fragment.binding.firstCurrencyEditText.hint =
                        "\u2265 " + (fragment.currentInstrument?.min_trade_amount)
                } else {
                    // Skipped when the first field has focus, so that field's own edits are not
                    // overwritten.
                    if (!fragment.binding.firstCurrencyEditText.isFocused) {
                        // Example: third value 100 at price 20 gives 5, formatted with
                        // volumeAccuracy.
                        var rsl = NumberUtils.divideStrings(
                                fragment.binding.thirdCurrencyEditText.value,
                                fragment.binding.secondCurrencyEditText.value
                            )
                        // A zero quotient clears the quantity and shows a hint of min_notional
                        // divided by the price. The method returns before writing any text.
                        if (rsl.toDouble() == 0.0) {
                            fragment.binding.firstCurrencyEditText.setText("")
                            fragment.binding.firstCurrencyEditText.hint =
                                "\u2265 " + NumberUtils.divideStrings(
                                        fragment.currentInstrument?.min_notional,
                                        fragment.binding.secondCurrencyEditText.value
                                    )
                           return
                        }
                        fragment.binding.firstCurrencyEditText.setText(
                            fragment.stringsManager.showWithAccuracy(
                                fragment.currentInstrument?.volumeAccuracy,
                                rsl
                            )
                        )
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only focused edits reset the slider. Text that SeekChangeListener writes into this field
        // is not reset here unless the field already has focus.
        if (fragment.binding.thirdCurrencyEditText.isFocused) {
            fragment.binding.seekBar.setProgress(0F)

        }
    }

}
