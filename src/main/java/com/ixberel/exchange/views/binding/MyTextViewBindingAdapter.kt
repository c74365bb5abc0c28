/*
 * Data-binding adapters that turn on underline or set fake bold on a text view's paint, driven by
 * a nullable Boolean.
 */
package com.ixberel.exchange.views.binding

import android.graphics.Paint

import androidx.databinding.BindingAdapter

import com.ixberel.exchange.views.definedSystemView.CustomTextView

object MyTextViewBindingAdapter {
    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(view: CustomTextView, enable: Boolean?) {
        // Only true adds the underline. Null or false leave the flags as they are, so these
        // methods never remove an underline.
        if (enable != null && enable) {
            view.paint.flags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            view.paint.isAntiAlias = true
            view.invalidate()
        }
    }

    /**
     * Applies the same underline rule to any TextView through paintFlags, without calling
     * invalidate.
     */
    @JvmStatic fun underline(view: android.widget.TextView, enable: Boolean?) {
        if (enable == true) { view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG; view.paint.isAntiAlias = true }
    }
    @JvmStatic fun setMyPaint(view: android.widget.TextView, enable: Boolean?) = underline(view, enable)
    /**
     * Unlike the underline methods, null or false clears fake bold here.
     */
    @JvmStatic fun setTextBold(view: android.widget.TextView, bold: Boolean?) { view.paint.isFakeBoldText = bold == true; view.invalidate() }
}
