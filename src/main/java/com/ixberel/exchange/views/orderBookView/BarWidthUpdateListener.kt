package com.ixberel.exchange.views.orderBookView

import android.animation.ValueAnimator
import android.view.View

/** Sets the depth bar's width to the animated value; kind only tells which list and bind path started it. */
class BarWidthUpdateListener(val kind: Int, private val bar: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        bar.layoutParams.width = animation.animatedValue as Int
        bar.requestLayout()
    }
}
