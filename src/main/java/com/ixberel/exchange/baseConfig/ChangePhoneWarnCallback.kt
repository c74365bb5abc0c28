/*
 * When the modify-phone warning dialog is confirmed, invokes the function the event holds in
 * viewModel; a null value makes confirm do nothing.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ModifyPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ModifyPhoneWarnConfirmDialog

class ChangePhoneWarnCallback (private val event: ModifyPhoneWarnConfirmDialogEvent): ModifyPhoneWarnConfirmDialog.CallBack {
    override fun onConfirm() {
        event.viewModel?.invoke()
    }

}
