package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class SelectCountryDialogEvent : DialogEvent() {
    /**
     * Always returns null, so this event never names a sender.
     */
    override fun getFromClass(): Class<*> ?= null
}
