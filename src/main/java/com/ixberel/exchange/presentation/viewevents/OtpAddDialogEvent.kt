/*
 * A dialog event whose only data is an optional source class, set by the one-argument constructor.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class OtpAddDialogEvent() : DialogEvent() {
    constructor(from: Class<*>?) : this() { fromClass = from }

    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
}
