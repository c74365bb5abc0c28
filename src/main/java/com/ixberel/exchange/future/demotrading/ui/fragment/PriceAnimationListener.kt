/*
 * When the price animation ends, writes the stored price into limitPriceEditText and switches it
 * from its display view back to its editable view.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import android.view.animation.Animation

class PriceAnimationListener(val frag: DemoOrderEntryFrg, val price:String): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // binding is force-unwrapped, so the animation must not end after the fragment's binding
        // has been cleared.
        frag.binding!!.limitPriceEditText.setText(price)
        frag.binding!!.limitPriceEditText.getEditView().visibility=View.VISIBLE
        frag.binding!!.limitPriceEditText.getEditShow().visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
