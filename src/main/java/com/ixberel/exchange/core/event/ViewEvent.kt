package com.ixberel.exchange.core.event

/** Base of the events a view model posts to its screen through EventManager; senders may set [target] (or subclasses [to]) after building one. */
abstract class ViewEvent : Event {
    open var from: Class<*> = javaClass
    open var to: String? = null
    @JvmField var target: String? = null
    var sourceName: String? by this::target
    var fromName: String? by this::target
    var targetName: String? get() = target; set(v) { target = v }

    /** The sender: the class an event names with getTargetClass (ExceptionManager, UserSessionManager, OrderLineManager...), else [from]. */
    override fun getFromClass(): Class<*>? = getTargetClass() ?: from
    override fun getTarget(): String? = target ?: to
    open fun getKey(): String? = null
    open fun tag(): String? = null
    open fun type(): Class<*>? = null
    open fun getTargetClass(): Class<*>? = null
    open fun getEventName(): String? = null
}
