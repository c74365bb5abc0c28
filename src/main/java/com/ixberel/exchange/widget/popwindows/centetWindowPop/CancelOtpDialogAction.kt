package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [CancelOTPDialog]; [type] picks which view was clicked. */
class CancelOtpDialogAction(val dialog: CancelOTPDialog, val type: Int) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                // The dialog is dismissed first, then the primary callback runs. A null callback
                // means the click only closes the dialog.
                dialog.cancelOtpEvent?.affirm()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                // CancelCallBack has no second action: the left button only closes the dialog.
            }
        }
    }
}
