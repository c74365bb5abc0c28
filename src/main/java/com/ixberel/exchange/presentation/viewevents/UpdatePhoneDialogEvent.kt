package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class UpdatePhoneDialogEvent : DialogEvent() {
    /**
     * Reports no origin class, because the getter returns null on every read.
     */
    override fun getFromClass(): Class<*>? = null
}
