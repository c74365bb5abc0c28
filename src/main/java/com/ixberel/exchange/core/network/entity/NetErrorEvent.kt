/*
 * View event with no payload whose target class is always null.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

class NetErrorEvent : ViewEvent() {
    override fun getTargetClass(): Class<*>? {
        return null
    }
}
