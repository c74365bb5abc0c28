/*
 * Clear event whose target class and tag are mutable fields. The secondary constructor sets both,
 * while the empty constructor leaves them null until assigned.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ComponentEvent

class ClearEvent() : ComponentEvent() {
    constructor(targetClass: Class<*>?, eventTag: String?) : this() { this.targetClass = targetClass; this.eventTag = eventTag }
    @JvmField
    var targetClass: Class<*>? = null
    @JvmField
    var eventTag: String? = null
    override fun getTargetClass(): Class<*>? {
        return targetClass
    }

    override fun getEventTag(): String? {
        return eventTag
    }
}
