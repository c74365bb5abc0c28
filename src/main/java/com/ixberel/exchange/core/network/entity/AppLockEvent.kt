package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ComponentEvent
import kotlin.jvm.functions.Function0

class AppLockEvent(from: Class<*>, eventTag: String?) : ComponentEvent() {
    @JvmField
    val eventTag: String?
    var lockType = 0
    var lockCallback: Function0<*>? = null
    var unlockCallback: Function0<*>? = null
    @JvmField
    val fromClass: Class<*>
    /**
     * Returns the sender class passed at construction, so this event's target is where it came
     * from, not a receiver.
     */
    override fun getTargetClass(): Class<*>? {
        return fromClass
    }

    override fun getEventTag(): String? {
        return eventTag
    }

    init {
        fromClass = from
        this.eventTag = eventTag
    }
}
