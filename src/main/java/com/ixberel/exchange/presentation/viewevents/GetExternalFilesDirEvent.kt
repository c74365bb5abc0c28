/*
 * A ViewEvent that carries an optional source class and a dirConfig callback receiving a nullable
 * File.
 */
package com.ixberel.exchange.presentation.viewevents

import R.CallbackDispatcher
import com.ixberel.exchange.core.event.ViewEvent

class GetExternalFilesDirEvent() : ViewEvent() {
    /**
     * Runs the empty constructor first, then stores the given class, which may be null.
     */
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }
    var dirConfig: ((java.io.File?) -> Unit)? = null
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass

}
