/*
 * When the price animation ends, writes the text captured at construction into the price field and
 * shows the editable view in place of the display view.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import android.view.animation.Animation

class PriceAnimationListener(private val frg: TeacherOrderEntryFrg, private val text: String) :Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        frg.binding!!.priceEdit.setText(text)
        frg.binding!!.priceEdit.editView.visibility = View.VISIBLE
        frg.binding!!.priceEdit.editShow.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
