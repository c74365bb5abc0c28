/*
 * View event whose target class is a mutable field, null until a caller sets it.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

class NetworkErrorLogoutEvent : ViewEvent() {
    @JvmField
    var targetClass: Class<*>? = null
    override fun getTargetClass(): Class<*>? {
        return targetClass
    }
}
