/*
 * Dispatches the warning dialog's clicks by caseId: case 0 takes an ImageView and only dismisses,
 * while any other case takes a CustomTextView.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class BindEmailWarnClickHandler(
    private val dialog: BindEmailWarnDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                p1 as CustomTextView
                // The callback runs before dismissal; a null callback is skipped and the dialog
                // still closes.
                dialog.callback?.invoke()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
