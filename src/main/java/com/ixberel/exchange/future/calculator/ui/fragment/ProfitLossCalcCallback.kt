/*
 * Acts as a one-argument function whose constructor mode picks the branch: mode 0 clears
 * scroll-view focus, hides the soft keyboard and calls refreshPnl; any other mode stores the
 * Instrument argument on the fragment, then calls getData and updateLeverage.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Mode 0 handles a tap on a text view; any other mode handles a newly selected instrument.
 */
class ProfitLossCalcCallback(
    val fragment: ProfitLossCalcFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Throws ClassCastException if mode 0 receives anything other than a
                // CustomTextView.
                val textView = p1 as CustomTextView
                fragment.binding!!.contentScrollView.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                fragment.refreshPnl()
            }

            else -> {
                val instrument = p1 as Instrument
                fragment.instrument = instrument
                fragment.getData()
                fragment.updateLeverage(instrument)
            }
        }
    }

}
