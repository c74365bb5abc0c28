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
    }
}
