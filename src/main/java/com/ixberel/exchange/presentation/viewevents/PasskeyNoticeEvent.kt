package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PasskeyNoticeEvent : Event {

    override var fromClass: Class<*>? = null
    var message: String? = null
    /**
     * target mirrors message on every read and is null until message is set.
     */
    override val target: String?
        get() = message

}
