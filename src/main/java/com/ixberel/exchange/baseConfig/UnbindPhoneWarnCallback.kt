package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.UnbindPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UnbindPhoneWarnConfirmDialog

/**
 * Forwards the unbind warning confirmation to the event's viewModel action, without arguments.
 */
internal class UnbindPhoneWarnCallback(
    private val event: UnbindPhoneWarnConfirmDialogEvent
) : UnbindPhoneWarnConfirmDialog.CallBack {
    override fun onSelected() {
        event.viewModel?.invoke()
    }
}
