/*
 * Runs the event's handler when the user confirms in the withdraw confirmation dialog; if no
 * handler is set, confirming triggers nothing here.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.MakeSureWithdrawDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog

class MakeSureWithdrawCallback (private val event: MakeSureWithdrawDialogEvent): MakeSureWithdrawDialog.MakeSureWithdrawDialogCallBack {
    override fun onConfirmWithdraw() { event.handler?.invoke() }

}
