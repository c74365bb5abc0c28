/*
 * Turns an action code into the result of a PhoneNotAddWarnDialog button press.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View

class PhoneNotAddWarnClickListener(val dialog:PhoneNotAddWarnDialog, val action:Int):(View)->Unit {
    override fun invoke(view: View) {
        // Action 0 calls listener.onGoBind before dismissing; any other code dismisses without
        // telling the listener.
        when(action) {
            0 -> {
                dialog.apply {
                    listener.onGoBind()
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
