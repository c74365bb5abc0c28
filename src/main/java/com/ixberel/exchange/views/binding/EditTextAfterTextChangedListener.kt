/*
 * Callback contract that receives a field's text as a nullable String after it changes.
 */
package com.ixberel.exchange.views.binding

interface EditTextAfterTextChangedListener {
    fun onAfterTextChanged(s: String?)
}
