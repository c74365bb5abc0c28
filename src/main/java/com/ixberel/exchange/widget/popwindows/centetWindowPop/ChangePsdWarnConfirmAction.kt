/*
 * Routes clicks of a ChangePsdWarnConfirmDialog: type 0 calls the confirm listener before
 * dismissing, while any other type just dismisses without notifying it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [ChangePsdWarnConfirmDialog]; [type] picks which view was clicked. */
class ChangePsdWarnConfirmAction(val dialog: ChangePsdWarnConfirmDialog, val type: Int) :
    (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        when (type) {
            0 -> {
                dialog.confirmListener.onConfirm()
                dialog.dismissAllowingStateLoss()
            }
            else -> dialog.dismissAllowingStateLoss()
        }
    }
}
