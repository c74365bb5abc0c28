/*
 * Handles a ModifyPhoneWarnConfirmDialog button press, choosing the result from an action code.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class ModifyPhoneWarnConfirmListener(val dialog:ModifyPhoneWarnConfirmDialog, val action:Int):(CustomTextView)->Unit {
    override fun invoke(view: CustomTextView) {
        // Action 0 calls the dialog's onConfirm and then dismisses; any other code only dismisses.
        // dismissAllowingStateLoss does not throw if the state is already saved.
        when(action) {
            0 -> {
                dialog.apply {
                    callback.onConfirm()
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
