/*
 * Callback contract that reports only whether a field gained or lost focus.
 */
package com.ixberel.exchange.views.binding

interface EditTextFocusListener {
    fun onFocusChanged(hasFocus: Boolean)
}
