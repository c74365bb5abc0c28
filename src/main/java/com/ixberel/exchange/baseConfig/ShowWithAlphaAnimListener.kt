/*
 * Animator listener that sets the given view to VISIBLE when the animation starts; its end, cancel
 * and repeat callbacks do nothing.
 */
package com.ixberel.exchange.baseConfig

import android.animation.Animator
import android.view.View

class ShowWithAlphaAnimListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        view.showView()
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
