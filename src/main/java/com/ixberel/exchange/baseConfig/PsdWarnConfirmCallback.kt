package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangePsdWarnConfirmDialog

/**
 * Bridges the confirm dialog to its event; confirming runs the event's confirmCallback.
 */
internal class PsdWarnConfirmCallback(
    private val event: ChangePsdWarnConfirmDialogEvent
) : ChangePsdWarnConfirmDialog.CallBack {
    override fun onConfirm() {
        event.confirmCallback?.invoke()
    }
}
