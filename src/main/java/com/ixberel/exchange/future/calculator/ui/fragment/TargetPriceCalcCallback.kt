/*
 * Acts as a one-argument function whose constructor mode picks the branch: mode 0 clears
 * scroll-view focus, hides the soft keyboard and calls updateCostPreview; any other mode stores
 * the Instrument argument on the fragment, then calls loadPositionConfig and refreshLeverage.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Mode 0 handles a tap on a text view; any other mode handles a newly selected instrument.
 */
class TargetPriceCalcCallback(
    val fragment: TargetPriceCalcFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val textView = p1 as CustomTextView
                fragment.binding!!.contentScrollView.clearFocus()
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                fragment.updateCostPreview()
            }

            else -> {
                // Throws ClassCastException if a non-zero mode receives anything other than an
                // Instrument.
                val instrument = p1 as Instrument
                fragment.instrument = instrument
                fragment.loadPositionConfig()
                fragment.refreshLeverage(instrument)
            }
        }
    }

}
