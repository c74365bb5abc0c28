/*
 * Handles a tap on a confirmation button: the dialog is always dismissed first, then kind 0 calls
 * callBack's cancel and any other kind calls onConfirm, with a null callBack only dismissing.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class MakeSureClickAction(private val dialog: KLineChangeOrderMakeSureDialog, private val kind: Int) : (CustomTextView) -> Unit {
    override fun invoke(v: CustomTextView) {
        if (kind == 0) {
            dialog.dismissAllowingStateLoss()
            dialog.callBack?.cancel()
        } else {
            dialog.dismissAllowingStateLoss()
            dialog.callBack?.onConfirm()
        }
    }
}
