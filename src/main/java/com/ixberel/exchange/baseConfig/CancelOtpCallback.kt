package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog

/**
 * Wraps CancelOTPDialog's CancelCallBack around a single CancelOTPDialogEvent.
 */
class CancelOtpCallback (private val event: CancelOTPDialogEvent): CancelOTPDialog.CancelCallBack {
    // The dialog's affirm confirms turning 2FA off: that is the event's cancelAction (SecuritySettingsVm).
    override fun affirm() {
        event.cancelAction?.invoke()
    }

}
