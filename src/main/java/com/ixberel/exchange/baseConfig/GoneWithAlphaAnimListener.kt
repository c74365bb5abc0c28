/*
 * Animator listener that sets the given view to GONE when an animation ends; its start, cancel and
 * repeat callbacks do nothing.
 */
package com.ixberel.exchange.baseConfig

import android.animation.Animator
import android.view.View

class GoneWithAlphaAnimListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        view.hideView()
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
