/*
 * Handles UnbindPhoneWarnConfirmDialog button presses by action code.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View

class UnbindPhoneWarnClickListener(val dialog:UnbindPhoneWarnConfirmDialog, val action:Int):(View)->Unit {
    override fun invoke(view: View) {
        // Action 0 calls eventHandler.onSelected before dismissing; any other code dismisses
        // without calling it.
        when(action) {
            0 -> {
                dialog.apply {
                    eventHandler.onSelected()
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
