package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class StartMsgEvent(
    override val fromClass: Class<*>,
    target: String?,
) : ViewEvent() {
    /**
     * The target is fixed at construction and may be null.
     */
    override val target: String? = target
}
