package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import android.view.animation.Animation

/**
 * When a price animation ends, writes priceText into the price field and swaps its views.
 */
class PriceAnimationListener(
    private val fragment: PerpPlaceOrderBilateralFragment,
    private val priceText: String
) : Animation.AnimationListener {
    
    override fun onAnimationStart(animation: Animation) {}
    
    override fun onAnimationEnd(animation: Animation) {
        // 动画完成后，切换回输入框模式
        fragment.binding!!.priceInput.setText(priceText)
        // editView reappears and editShow goes GONE, so it no longer takes layout space.
        fragment.binding!!.priceInput.editView.setVisibility(View.VISIBLE)
        fragment.binding!!.priceInput.editShow.setVisibility(View.GONE)
    }
    
    override fun onAnimationRepeat(animation: Animation) {}
}
