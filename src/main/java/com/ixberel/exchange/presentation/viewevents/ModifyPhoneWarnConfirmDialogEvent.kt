/*
 * A dialog event with no constructor arguments; the source class and the PhoneActionHandler are
 * assigned afterwards and start as null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneActionHandler

class ModifyPhoneWarnConfirmDialogEvent : DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var viewModel: PhoneActionHandler? = null
}
