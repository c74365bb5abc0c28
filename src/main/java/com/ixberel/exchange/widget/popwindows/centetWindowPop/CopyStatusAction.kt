/*
 * Maps clicks on a CopyStatusDialog to its event listener: type 0 calls onConfirm and any other
 * type calls onCancel. Each is called only after the dialog has been dismissed.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [CopyStatusDialog]; [type] picks which view was clicked. */
class CopyStatusAction(val dialog: CopyStatusDialog, val type: Int) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.eventListener.onConfirm()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.eventListener.onCancel()
            }
        }
    }
}
