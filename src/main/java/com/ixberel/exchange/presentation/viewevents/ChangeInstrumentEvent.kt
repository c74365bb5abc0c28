/*
 * Asks a specific receiver to switch instrument: the target tag is derived from the target class,
 * and the instrument is null until the sender sets it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.ViewEvent

class ChangeInstrumentEvent(private val sourceClass: Class<*>,targetClass: Class<*>) : ViewEvent() {
    /**
     * Class.getName gives the binary name, e.g. "com.app.Host$Inner" for a nested class, so the
     * receiver must compare tags in that same form.
     */
    private val tag: String = targetClass.name
    var instrument: Instrument? = null
    override fun getTarget(): String {
        return tag
    }

    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
