/*
 * An event reporting the caller-assigned eventTag and eventClass as its tag and type, and also
 * carrying an operateType.
 */
package com.ixberel.exchange.views.kLine.util

import com.ixberel.exchange.core.event.ViewEvent

class MakeOrderEvent : ViewEvent() {
    override fun tag(): String? {
        return eventTag
    }

    override fun type(): Class<*>? {
        return eventClass
    }

    var eventTag: String? = null
    var eventClass: Class<*>? = null
    var operateType: OperateType? = null
}
