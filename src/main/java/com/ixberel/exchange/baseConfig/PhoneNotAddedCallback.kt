package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.PhoneNotAddedDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PhoneNotAddWarnDialog

/**
 * Forwards the dialog's bind request straight to the event's onConfirm handler.
 */
internal class PhoneNotAddedCallback(
    private val event: PhoneNotAddedDialogEvent
) : PhoneNotAddWarnDialog.CallBack {
    override fun onGoBind() {
        event.onConfirm?.invoke()
    }
}
