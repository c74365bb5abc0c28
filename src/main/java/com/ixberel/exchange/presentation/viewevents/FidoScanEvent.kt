/*
 * Event carrying FIDO scan data with a routing tag and origin class; all three are nullable, and
 * fidoData starts null until the sender assigns it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class FidoScanEvent() : Event {
    /**
     * Both assignments run after the property defaults, so the given values are the ones kept.
     */
    constructor(sourceClass: Class<*>?, tag: String?) : this() { this.sourceClass = sourceClass; this.tag = tag }
    var sourceClass: Class<*>? = null
    var tag: String? = null
    var fidoData: String? = null
    override fun getTarget(): String? {
        return  tag
    }

    override fun getFromClass(): Class<*>?  = sourceClass
}
