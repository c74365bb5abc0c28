/*
 * Dialog event for editing a remark: takes the current non-null remark, and the callback receives
 * the result, which may be null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class ChangeRemarkDialogEvent(from: Class<*>,val remark: String,) : DialogEvent() {
    private val sourceClass: Class<*> = from
    var callback: ((remark: String?) -> Unit)? = null
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
