/*
 * View event for showing or hiding loading, carrying a sender class, a target name and an optional
 * dismiss callback.
 */
package com.ixberel.exchange.core.event

/**
 * loading事件
 */
class LoadingEvent : ViewEvent {
    var cancelable:Boolean = false
    /**
     * isShow and showLoading delegate to cancelable, so all three read and write one Boolean.
     * onCancel likewise aliases dismissAction.
     */
    var isShow by this::cancelable
    var showLoading by this::cancelable
    var dismissAction: (() -> Unit)? = null
    var onCancel by this::dismissAction
    private val fromClass: Class<*>
    constructor(from:Class<*>,to:Class<*>):this(from,to.name)

    constructor(from:Class<*>,to:String?) : super() {
        this.fromClass = from
        this.target = to
    }
    override fun getTarget(): String? {
        return target
    }
    override fun getFromClass(): Class<*> {
        return this.fromClass
    }



}
