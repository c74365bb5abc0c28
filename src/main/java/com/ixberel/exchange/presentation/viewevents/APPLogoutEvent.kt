/*
 * Signals a logout as an event whose origin class and routing tag both start as null and can be
 * set afterwards; getTarget returns the tag and getFromClass returns the origin.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class APPLogoutEvent() : Event {
    /**
     * Property initializers run inside the primary constructor before this body, so this
     * assignment is not reset by the null default below; the tag still stays null.
     */
    constructor(sourceClass: Class<*>?) : this() { this.sourceClass = sourceClass }
    var sourceClass: Class<*>? = null
    var tag: String? = null
    override fun getTarget(): String? {
        return tag
    }

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
