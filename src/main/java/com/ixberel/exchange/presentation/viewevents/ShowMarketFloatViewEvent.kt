/*
 * View event carrying float text, which it returns as the target, and a visibility flag.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class ShowMarketFloatViewEvent(): ViewEvent() {
    constructor(fromClass: Class<*>?, floatText: String?) : this() { this.fromClass = fromClass; this.floatText = floatText }
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass


    var floatText:String?=null
    override fun getTarget(): String? = floatText

    /**
     * Defaults to false; neither constructor sets it.
     */
    var isVisible = false

}
