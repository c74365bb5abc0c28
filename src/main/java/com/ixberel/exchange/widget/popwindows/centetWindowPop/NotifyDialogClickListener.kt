/*
 * Handles a NotifyDialog button press by mapping an action code to one of the dialog's two
 * callbacks.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View

class NotifyDialogClickListener(val dialog:NotifyDialog, val action:Int):(View)->Unit {
    override fun invoke(view: View) {
        // Both branches set confirmed to true before calling back and dismissing; action 0 calls
        // onConfirmed, and every other code calls onDismissed.
        when(action) {
            0 -> {
                dialog.apply {
                    confirmed = true
                    callback.onConfirmed()
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                dialog.apply {
                    confirmed = true
                    callback.onDismissed()
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
