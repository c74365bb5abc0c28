package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class WSReConnectEvent : Event {
    override var fromClass: Class<*>? = null
    var name: String? = null

    /**
     * Read from name on each access, so it follows later reassignments.
     */
    override val target: String?
        get() = name
}
