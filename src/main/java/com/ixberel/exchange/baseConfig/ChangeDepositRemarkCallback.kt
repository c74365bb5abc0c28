/*
 * Hands the remark entered in the deposit remark dialog to the event's handler; with no handler
 * set, the remark is dropped.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ChangeDepositRemarkDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeDepositRemarkDialog

class ChangeDepositRemarkCallback (private val event: ChangeDepositRemarkDialogEvent): ChangeDepositRemarkDialog.CallBack {
    override fun deposit(remark: String) {
        event.handler?.invoke(remark)
    }

}
