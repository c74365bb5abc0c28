/*
 * An event with a required source class and a read-only message that getTarget returns.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class RegisteSuccessEvent (from: Class<*>, message:String?): Event {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    val message = message
    override fun getTarget() = message
}
