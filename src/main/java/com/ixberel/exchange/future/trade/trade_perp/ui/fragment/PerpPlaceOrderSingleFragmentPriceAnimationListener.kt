/*
 * When the price animation ends, it writes the given text into priceInput and swaps the visible
 * child from editShow back to the editable editView; start and repeat do nothing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import android.view.animation.Animation

class PerpPlaceOrderSingleFragmentPriceAnimationListener(
    private val fragment: PerpPlaceOrderSingleFragment,
    private val text: String
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.priceInput.setText(text)
        fragment.binding.priceInput.editView.setVisibility(View.VISIBLE)
        fragment.binding.priceInput.editShow.setVisibility(View.GONE)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
