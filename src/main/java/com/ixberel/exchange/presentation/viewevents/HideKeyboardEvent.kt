/*
 * A ViewEvent that names a source class and optionally a View; hideKeyboard is nullable and starts
 * as true.
 */
package com.ixberel.exchange.presentation.viewevents

import android.view.View
import com.ixberel.exchange.core.event.ViewEvent

class HideKeyboardEvent(from: Class<*>) : ViewEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var view: View? = null
    var hideKeyboard: Boolean? = true
}
