/*
 * Plain Event carrying a sender and a string value, built empty or with both at once.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class SpotDataFinishLoadingEvent() : Event {
    constructor(fromClass: Class<*>?, value: String?) : this() { this.fromClass = fromClass; this.value = value }
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass
    /**
     * The target is the value field itself, so setting value changes what getTarget returns.
     */
    override fun getTarget(): String? = value

    var value:String?=null
}
