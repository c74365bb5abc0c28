package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PerpetualDataFinishLoadingEvent : Event {
    override var fromClass: Class<*>? = null
    var message: String? = null
    /**
     * target is recomputed from message on each read.
     */
    override val target: String?
        get() = message

}
