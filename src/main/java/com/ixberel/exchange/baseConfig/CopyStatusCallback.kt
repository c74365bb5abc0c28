/*
 * Maps the copy-status dialog's two buttons onto the event: confirm calls createProjectVmAction
 * and cancel calls actionInvoker, and either may be absent.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyStatusDialog

class CopyStatusCallback (private val event: CopyStatusDialogEvent): CopyStatusDialog.CallBack {
    override fun onConfirm() { event.createProjectVmAction?.invoke() }
    override fun onCancel() { event.actionInvoker?.invoke() }

}
