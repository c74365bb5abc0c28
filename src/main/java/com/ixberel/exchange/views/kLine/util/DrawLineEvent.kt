/*
 * An event whose tag and type are whatever a caller last assigned to eventTag and eventClass.
 */
package com.ixberel.exchange.views.kLine.util

import com.ixberel.exchange.core.event.ViewEvent

class DrawLineEvent : ViewEvent() {
    override fun tag(): String? {
        return eventTag
    }

    override fun type(): Class<*>? {
        return eventClass
    }

    var eventTag: String? = null
    var eventClass: Class<*>? = null
}
