/*
 * An event built with no arguments whose source class, message and extra are assigned later;
 * getTarget returns the message.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class InnerTransGetCoinViewModleEvent : Event {

    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var message: String? = null
    var extra: String? = null
    override fun getTarget(): String? = message

}
