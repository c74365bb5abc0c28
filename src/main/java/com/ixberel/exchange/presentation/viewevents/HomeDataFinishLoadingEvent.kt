package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class HomeDataFinishLoadingEvent : Event {
    override var fromClass: Class<*>? = null
    var message: String? = null
    /**
     * target is read from message on every access, so later changes to message show through.
     */
    override val target: String?
        get() = message

}
