/*
 * A dialog event with a source class, plus an optional confirm callback and message that are both
 * set after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class PhoneNotAddedDialogEvent(from: Class<*>) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var onConfirm: (() -> Unit)? = null
    var message: String? = null
}
