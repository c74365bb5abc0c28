/*
 * An event that carries a source class, a message that getTarget also returns, and optional retry
 * and cancel callbacks assigned after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class FingerPrintErrorEvent(from: Class<*>,message:String?): Event {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    val message = message
    override fun getTarget() = message

    var retryCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
}
