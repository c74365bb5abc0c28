/*
 * Dialog event asking to confirm a password-change warning, with an optional confirm callback.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class ChangePsdWarnConfirmDialogEvent(
    from: Class<*>
) : DialogEvent() {
    private val sourceClass: Class<*> = from
    var confirmCallback: (() -> Unit)? = null
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
