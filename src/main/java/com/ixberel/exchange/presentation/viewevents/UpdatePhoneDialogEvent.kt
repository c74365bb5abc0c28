package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class UpdatePhoneDialogEvent() : DialogEvent() {
    constructor(from: Class<*>?) : this() { fromClass = from }
    private var fromClass: Class<*>? = null
    var confirm: (() -> Unit)? = null
    /**
     * Reports no origin class unless one was given when it was built.
     */
    override fun getFromClass(): Class<*>? = fromClass
}
