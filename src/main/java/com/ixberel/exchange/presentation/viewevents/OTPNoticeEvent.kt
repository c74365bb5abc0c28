/*
 * An event whose message is mutable, so reassigning it after construction also changes what
 * getTarget returns.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class OTPNoticeEvent(from: Class<*>, message: String?) : Event {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var message = message
    override fun getTarget(): String? = message
}
