/*
 * An event whose target is the given text, with a non-null extra string that can be changed later.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class PasteEvent(from: Class<*>, val text:String?) : Event {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var extra: String = ""


    override fun getTarget(): String? = text
}
