/*
 * Carries an app-lock event whose sender class and tag are fixed at construction, with a mutable
 * lockType and optional lock and unlock callbacks.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ComponentEvent
import kotlin.jvm.functions.Function0

class AppLockEvent(from: Class<*>, eventTag: String?) : ComponentEvent() {
    @JvmField
    val eventTag: String?
    var lockType = 0
    var lockCallback: (() -> Unit)? = null
    var unlockCallback: (() -> Unit)? = null
    @JvmField
    val fromClass: Class<*>
    /**
     * The target class reported here is the sender passed in as from.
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
