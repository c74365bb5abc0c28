package com.ixberel.exchange.presentation.viewevents

import android.content.Intent
import com.ixberel.exchange.core.event.ViewEvent

/**
 * The message doubles as target; intent stays null unless the sender assigns it.
 */
class FinishActivityEvent(from: Class<*>,message:String?): ViewEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var intent: Intent? = null
    val message = message
    init { this.target = message }
}
