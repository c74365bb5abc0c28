/*
 * Signals that asset data finished loading, carrying an optional origin class and a routing tag
 * returned by getTarget; either may be null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class AssetDataFinishLoadingEvent() : Event {
    /**
     * Both assignments run after the property defaults, so the given values are the ones that
     * persist.
     */
    constructor(sourceClass: Class<*>?, tag: String?) : this() { this.sourceClass = sourceClass; this.tag = tag }
    var sourceClass: Class<*>? = null
    var tag:String? = null
    override fun getTarget(): String?  = tag

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }

}
