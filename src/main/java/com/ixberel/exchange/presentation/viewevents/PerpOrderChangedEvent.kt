/*
 * An event built empty; the source class and message are assigned later, and getTarget returns the
 * message.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PerpOrderChangedEvent: Event {

    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var message: String? = null
    override fun getTarget(): String? = message
}
