package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class InnerTransGetCoinViewModleEvent : Event {

    override var fromClass: Class<*>? = null
    var message: String? = null
    var extra: String? = null
    /**
     * target follows message on every read; extra never feeds into target.
     */
    override val target: String?
        get() = message

}
