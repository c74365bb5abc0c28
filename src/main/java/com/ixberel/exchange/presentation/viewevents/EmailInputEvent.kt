/*
 * Event carrying an email value and an enabled flag, which starts true, to the receiver named by
 * the target.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class EmailInputEvent(from: Class<*>,private val target: String?) : Event {
    private val sourceClass: Class<*> = from
    var email: String? = null
    var enabled : Boolean = true
    override fun getTarget(): String? {
        return target
    }

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
