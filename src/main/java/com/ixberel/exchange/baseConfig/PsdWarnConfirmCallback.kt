package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangePsdWarnConfirmDialog

/**
 * Bridges the confirm dialog to its event; confirming calls onSelected with no arguments.
 */
internal class PsdWarnConfirmCallback(
    private val event: ChangePsdWarnConfirmDialogEvent
) : ChangePsdWarnConfirmDialog.CallBack {
    override fun onSelected() {
        event.onSelected()
    }
}
