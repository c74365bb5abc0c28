/*
 * Handles a ShowKycGuideDialog button press by dismissing the dialog and then reporting the
 * choice.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View

class ShowKycGuideClickListener(val dialog:ShowKycGuideDialog, val action:Int):(View)->Unit {
    override fun invoke(view: View) {
        // Action 0 calls callBack.cancel; every other code counts as confirmation and calls
        // onConfirm. Both run after dismissal.
        when(action) {
            0 -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    callBack.cancel()
                }
            }
            else -> {
                dialog.apply {
                    dismissAllowingStateLoss()
                    callBack.onConfirm()
                }
            }
        }
    }
}
