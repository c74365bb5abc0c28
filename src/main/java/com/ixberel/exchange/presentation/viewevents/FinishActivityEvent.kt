package com.ixberel.exchange.presentation.viewevents

import android.content.Intent
import com.ixberel.exchange.core.event.ViewEvent

/**
 * Writes the target class name into both the inherited target and message, and attaches the source
 * class and an optional Intent that is set later.
 */
class FinishActivityEvent(fromClass: Class<*>,targetClass:String?): ViewEvent() {
    @JvmField val fromClass = fromClass
    override fun getFromClass() = fromClass
    var intent: Intent? = null
    val message = targetClass
    init { this.target = targetClass }
}
