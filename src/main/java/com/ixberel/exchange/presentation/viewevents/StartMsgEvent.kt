/*
 * Message-start view event whose target string is copied into the inherited target property when
 * the event is built.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class StartMsgEvent(
    @JvmField val fromClass: Class<*>,
    target: String?,
) : ViewEvent() {
    override fun getFromClass() = fromClass
    init { this.target = target }
}
