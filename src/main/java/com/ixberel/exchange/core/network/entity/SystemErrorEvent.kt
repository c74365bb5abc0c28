/*
 * View event with a mutable target class and optional message, both null until set; its companion
 * object is empty.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

class SystemErrorEvent : ViewEvent() {
    @JvmField
    var targetClass: Class<*>? = null
    var message: String? = null


    override fun getTargetClass(): Class<*>? {
        return targetClass
    }

    companion object
}
