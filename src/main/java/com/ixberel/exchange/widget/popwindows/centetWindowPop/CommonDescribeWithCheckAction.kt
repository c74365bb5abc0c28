/*
 * Forwards the two button clicks of a CommonDescribeWithCheckDialog to its checkAction: type 0
 * calls cancel and any other type calls confirm. In both cases the dialog is dismissed first, and
 * then the action runs.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [CommonDescribeWithCheckDialog]; [type] picks which view was clicked. */
class CommonDescribeWithCheckAction(val dialog: CommonDescribeWithCheckDialog, val type: Int) :
    (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.checkAction.cancel()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.checkAction.confirm()
            }
        }
    }
}
