/*
 * Immutable event signalling that copy data finished loading, returning the given tag and origin
 * class, either possibly null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class CopyDataFinishLoadingEvent(private val sourceClass: Class<*>?,private val tag: String?) : Event {

    override fun getTarget(): String? {
        return tag
    }

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
