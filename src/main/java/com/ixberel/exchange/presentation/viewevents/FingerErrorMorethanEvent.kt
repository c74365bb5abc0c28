/*
 * Event sent when fingerprint errors pass a limit, carrying an optional callback and a target tag
 * for the receiver.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class FingerErrorMorethanEvent(from: Class<*>,private val target: String?) : Event {
    private val sourceClass: Class<*> = from
    var callback: (() -> Unit)? = null
    override fun getTarget(): String? {
        return target
    }

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
