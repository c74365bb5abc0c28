package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PasteEvent(from: Class<*>, val text:String?) : Event {
    override val fromClass = from
    var extra: String? = null


    /**
     * target is the pasted text; extra is never reflected in target.
     */
    override val target: String?
        get() = text
}
