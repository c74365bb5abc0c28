/*
 * On each global layout pass while the PerpetualTradeFragment is resumed, checks the order book
 * view's pixel height. When it differs from the cached orderBookHeight and is positive, the
 * listener stores it and calls updateRowCount with it in dp. Repeated passes at the same height
 * and zero heights during layout do nothing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.ViewTreeObserver
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class IndicatorLayoutListener(val fragment: PerpetualTradeFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(fragment) {
            if (isResumed) {
                // Pass the new height in dp to the order book whenever its pixel height changes
                if (orderBookHeight != binding.orderBookView.height && binding.orderBookView.height > 0) {
                    orderBookHeight = binding.orderBookView.height
                    binding.orderBookView.updateRowCount(
                        CommonUtilsOfSystem.pxToDp(
                            requireContext(),
                            orderBookHeight.toFloat()
                        )
                    )
                }
            }
        }
    }
}
