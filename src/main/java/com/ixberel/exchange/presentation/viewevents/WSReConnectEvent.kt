/*
 * WebSocket reconnect event whose target is its name, so setting name also changes what getTarget
 * returns.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class WSReConnectEvent : Event {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var name: String? = null

    override fun getTarget(): String? = name
}
