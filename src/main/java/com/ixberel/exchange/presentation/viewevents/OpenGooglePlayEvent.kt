/*
 * A ViewEvent whose only data is an optional source class, set by the one-argument constructor.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class OpenGooglePlayEvent() : ViewEvent() {
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }

    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
}
