/*
 * Finishes a price-change animation: when it ends, the real price field shows the new text and the
 * animated overlay view is hidden.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import android.view.animation.Animation

class SpotPriceAnimationListener(private val fragment: SpotTradeFragment, private val text: String) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    /**
     * Only the end event matters; start and repeat are ignored, so the field keeps its old text
     * while the animation runs.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.secondCurrencyEditText.setText(text)
        fragment.binding.secondCurrencyEditText.visibility = View.VISIBLE
        fragment.binding.animatedPriceTextView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
