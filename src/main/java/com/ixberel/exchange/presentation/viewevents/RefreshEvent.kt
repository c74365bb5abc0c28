/*
 * An event whose target is a message string; the class-to-class constructor uses the target
 * class's name, so RefreshEvent(A::class.java, B::class.java) targets B's qualified name.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class RefreshEvent(from: Class<*>, val message:String?) : Event {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    val autoRefresh = true
    override fun getTarget() = message

    constructor(from: Class<*>, to: Class<*>) : this(from, to.name)
}
