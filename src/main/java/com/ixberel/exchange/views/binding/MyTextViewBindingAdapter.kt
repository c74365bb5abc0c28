package com.ixberel.exchange.views.binding

import android.graphics.Paint

import androidx.databinding.BindingAdapter

import com.ixberel.exchange.views.definedSystemView.CustomTextView

object MyTextViewBindingAdapter {
    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(view: CustomTextView, enable: Boolean?) {
        // Null or false leaves the paint unchanged, so this adapter never removes an underline
        // once it is set.
        if (enable != null && enable) {
            view.paint.flags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            view.paint.isAntiAlias = true
            view.invalidate()
        }
    }
}
