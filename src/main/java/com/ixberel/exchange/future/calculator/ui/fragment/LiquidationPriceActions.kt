/*
 * Wraps two LiquidationPriceCalcFragment behaviours as a one-argument function; the action code,
 * fixed at construction, chooses which one runs.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class LiquidationPriceActions(
    private val fragment: LiquidationPriceCalcFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (action) {
            // Code 0 ignores the value and recalculates after clearing focus and hiding the
            // keyboard.
            0 -> {
                fragment.binding!!.scrollView.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                fragment.updateLiquidationPrice()
            }
            else -> {
                // Any other code casts the value to Instrument or null, which fails for other
                // types, then applies leverage before reloading position data.
                val instrument = value as Instrument?
                fragment.instrument = instrument
                fragment.applyLeverage(instrument)
                fragment.loadPositionData()
            }
        }
    }
}
