/*
 * Runs the optional left or right operation of a CommonDialogNew, chosen by type 0 or any other
 * value, then dismisses. A null operation still closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [CommonDialogNew]; [type] picks which view was clicked. */
class CommonDialogNewAction(val dialog: CommonDialogNew, val type: Int) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        when (type) {
            0 -> {
                dialog.leftOperation?.invoke()
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.rightOperation?.invoke()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
