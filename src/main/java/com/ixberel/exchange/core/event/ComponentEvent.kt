package com.ixberel.exchange.core.event

/** Event a component posts in its own name: the sender is its target class, and it reaches every receiver. */
abstract class ComponentEvent : Event {
    open fun getTargetClass(): Class<*>? = null
    open fun getEventTag(): String? = null
    override fun getFromClass(): Class<*>? = getTargetClass() ?: javaClass
    override fun getTarget(): String? = null
}
