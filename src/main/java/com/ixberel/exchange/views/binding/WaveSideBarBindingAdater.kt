package com.ixberel.exchange.views.binding

import android.view.View
import androidx.databinding.BindingAdapter

class WaveSideBarBindingAdater {
    companion object {
        @BindingAdapter("requestLayoutOnChange")
        @JvmStatic
        fun requestLayoutOnChange(
            view: View,
            requestLayoutOnChange: Boolean?
        ) {
            // Any non-null value, true or false, forces a relayout. A null value does nothing.
            if (requestLayoutOnChange != null) {
                view.requestLayout()
            }
        }

        @JvmStatic fun setRequestLayoutOnChange(view: View, value: Any?) { if (value != null) view.requestLayout() }

        // Fades the view in (true) or out and then hides it (false).
        @JvmStatic fun setAnimatedVisible(view: View, show: Boolean?) {
            view.animate().cancel()
            if (show == true) { view.alpha = 0f; view.visibility = View.VISIBLE; view.animate().alpha(1f).setDuration(200).start() }
            else view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
        }

        // A scroll view that may not scroll swallows the touches that would move it.
        @JvmStatic fun setScrollable(view: View, scrollable: Boolean?) { view.setOnTouchListener { _, _ -> scrollable == false } }
    }
}
