package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class SelectCountryDialogEvent() : DialogEvent() {
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }
    private var fromClass: Class<*>? = null
    /**
     * The sender given at construction; null when built without one.
     */
    override fun getFromClass(): Class<*>? = fromClass
}
