/*
 * Network error view event targeted at ExceptionManager; errorCode stays -1 until a caller sets
 * it.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager

class NetworkErrorEvent : ViewEvent() {
    var errorCode = -1
    override fun getTargetClass(): Class<*>? {
        return ExceptionManager::class.java
    }
}
