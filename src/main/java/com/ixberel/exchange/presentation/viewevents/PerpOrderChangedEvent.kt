package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PerpOrderChangedEvent: Event {

    override var fromClass: Class<*>? = null
    var message: String? = null
    /**
     * target mirrors message on each read; both start null.
     */
    override val target: String?
        get() = message
}
