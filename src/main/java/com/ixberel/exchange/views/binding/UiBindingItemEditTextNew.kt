package com.ixberel.exchange.views.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.views.edit.EditTvItemNew

// object自带单例模式
object UiBindingItemEditTextNew {

    @JvmStatic
    @BindingAdapter("onItemActionClick")
    fun EditTvItemNew.setItemActionClick(
        listener: () -> Unit) {

        // The listener is attached only if the view is visible at bind time. Showing it later does
        // not attach one.
        if (itemActionText.visibility == View.VISIBLE) {
            itemActionText.setDebouncedClickListener {
                listener()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onItemTitleRightClick")
    fun EditTvItemNew.setTitleRightClick(
        listener: () -> Unit) {

        if (ivTitleRight.visibility == View.VISIBLE) {
            ivTitleRight.setDebouncedClickListener {
                listener()
            }
        }
    }
}
