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

    /**
     * Only for limit orders with tradeTotal focused: derives tradeAmount as total divided by the
     * secondCurrencyEditText value.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.binding.tradeTotal.isFocused) {
            if (fragment.priceType == PriceType.PriceType_limit) {
                // Missing price or total: clear tradeAmount and hint the instrument's
                // min_trade_amount instead.
                if (fragment.binding.secondCurrencyEditText.value == null
                    || fragment.binding.secondCurrencyEditText.value!!.isBlank()
                    || fragment.binding.tradeTotal.value == null
                    || fragment.binding.tradeTotal.value!!.isBlank()
                ) {
                    fragment.binding.tradeAmount.setText("")
                    var minBuy = NumberUtils.divideStrings(
                            fragment.currentInstrument?.min_notional, fragment.binding.secondCurrencyEditText.value
                        )
                    fragment.binding.tradeAmount.hint =
                        "\u2265 " + (fragment.currentInstrument?.min_trade_amount)
                } else {
                    // Skipped when tradeAmount has focus, so it is not overwritten while being
                    // edited.
                    if (!fragment.binding.tradeAmount.isFocused) {
                        var rsl = NumberUtils.divideStrings(
                                fragment.binding.tradeTotal.value,
                                fragment.binding.secondCurrencyEditText.value
                            )
                        // A zero quotient clears the amount and hints min_notional divided by
                        // price, e.g. 5 / 2.5 gives "≥ 2".
                        if (rsl.toDouble() == 0.0) {
                            fragment.binding.tradeAmount.setText("")
                            fragment.binding.tradeAmount.hint =
                                "\u2265 " + NumberUtils.divideStrings(
                                        fragment.currentInstrument?.min_notional,
                                        fragment.binding.secondCurrencyEditText.value
                                    )
                           return
                        }
                        // Otherwise the quotient is written at the instrument's volumeAccuracy;
                        // e.g. total 100 at price 4 gives 25.
                        fragment.binding.tradeAmount.setText(
                            StringsManager.showWithAccuracy(
                                fragment.stringsManager,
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
        if (fragment.binding.tradeTotal.isFocused) {
            fragment.binding.seekBar.progress = 0F

        }
    }

}
