/*
 * View event with a mutable target class, null by default, and errorCode starting at 0.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

class PsdErrorEvent : ViewEvent() {
    @JvmField
    var targetClass: Class<*>? = null
    var errorCode = 0

    override fun getTargetClass(): Class<*>? {
        return targetClass
    }
}
