/*
 * Unlink dialog event whose title, message and action invoker are null until set.
 */
package com.ixberel.exchange.presentation.viewevents

import androidx.window.area.a_2
import com.ixberel.exchange.core.event.DialogEvent

class UnlinkDialogEvent() : DialogEvent() {
    /**
     * This body runs after the field initializers, so the null default cannot overwrite the given
     * fromClass.
     */
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var title: String? = null
    var message: String? = null
    var actionInvoker: a_2? = null
}
