/*
 * Dialog event for changing a deposit remark, carrying an optional verify handler and origin
 * class.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler

class ChangeDepositRemarkDialogEvent : DialogEvent() {
    var sourceClass: Class<*>? = null
    var handler : VerifyCallbackHandler? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
