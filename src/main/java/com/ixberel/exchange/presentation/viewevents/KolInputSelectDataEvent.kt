/*
 * View event carrying a chosen position and label. It is tagged with a non-null source class and
 * an optional key.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class KolInputSelectDataEvent(private val fromClass: Class<*>, private val key: String?) : ViewEvent() {
    /**
     * position defaults to 0 and label to null until the receiver's sender sets them.
     */
    var position: Int = 0
    var label: String? = null
    override fun getKey(): String? {
        return this.key

    }

    override fun getFromClass(): Class<*>? {
        return this.fromClass
    }
}
