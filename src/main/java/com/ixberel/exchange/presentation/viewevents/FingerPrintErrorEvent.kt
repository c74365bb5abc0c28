package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

/**
 * The message doubles as target; both callbacks stay null unless assigned.
 */
class FingerPrintErrorEvent(from: Class<*>,message:String?): Event {
    override val fromClass = from
    val message = message
    override val target = message

    var retryCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
}
