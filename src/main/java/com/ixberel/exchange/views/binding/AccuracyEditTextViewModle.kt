/*
 * Extends the base edit-field model so that, after the base handling runs, focus and text-change
 * events are also passed on to optional callbacks that the owner sets.
 */
package com.ixberel.exchange.views.binding

import android.content.Context
import android.view.View

import com.ixberel.exchange.views.edit.TextChangedCallback

class AccuracyEditTextViewModle(context: Context) : ItemEditNewViewModle(context) {
    var focusCallback: ((View?, Boolean) -> Unit)? = null
    var textChangedCallback: TextChangedCallback? = null
    var dispatchCallback: ((String, Int) -> Unit)? = null

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The base runs first, so its log line and focusListener fire before focusCallback does.
        super.onFocusChange(v, hasFocus)
        focusCallback?.invoke(v, hasFocus)
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The base's textChangedListener fires before textChangedCallback, and both get the same
        // four arguments.
        super.onTextChanged(s, start, before, count)
        textChangedCallback?.invoke(s, start, before, count)
    }
}
