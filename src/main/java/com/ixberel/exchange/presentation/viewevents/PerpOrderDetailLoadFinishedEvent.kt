package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PerpOrderDetailLoadFinishedEvent: Event {

    override var fromClass: Class<*>? = null
    var message: String? = null
    /**
     * fromClass and message start null; target follows message on each read.
     */
    override val target: String?
        get() = message
}
