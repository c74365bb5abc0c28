/*
 * Dialog event for the warning before unbinding a phone, carrying a PhoneActionHandler and the
 * origin class, both null until set.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneActionHandler

class UnbindPhoneWarnConfirmDialogEvent : DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    var viewModel: PhoneActionHandler? = null
}
