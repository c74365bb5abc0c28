package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog

/**
 * Wraps CancelOTPDialog's CancelCallBack around a single CancelOTPDialogEvent.
 */
class CancelOtpCallback (private val event: CancelOTPDialogEvent): CancelOTPDialog.CancelCallBack {
    override fun affirm() {
        event.confirmAction?.invoke()
    }

}
