package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.UnbindPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UnbindPhoneWarnConfirmDialog

/**
 * Forwards the unbind warning confirmation to the event's onSelected handler, without arguments.
 */
internal class UnbindPhoneWarnCallback(
    private val event: UnbindPhoneWarnConfirmDialogEvent
) : UnbindPhoneWarnConfirmDialog.CallBack {
    override fun onSelected() {
        event.onSelected()
    }
}
