/*
 * Sorts ReminderDialog action codes into appeal, close and plain dismiss.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class ReminderClickListener(val dialog:ReminderDialog, val action:Int):(CustomTextView)->Unit {
    override fun invoke(view: CustomTextView) {
        when(action) {
            // Codes 0 and 1 call onAppealClick, and 2 and 3 call onCloseClick. Any other code only
            // dismisses. The dialog closes before the listener is called, and a null listener is
            // skipped.
            0,1 -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    listener?.onAppealClick()
                }
            }
            2,3 -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    listener?.onCloseClick()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
