/*
 * Click handler for SelectOperationDialog: action 0 picks the first option, 1 the second, and any
 * other code cancels. Every branch dismisses the dialog before its callback runs.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View

class SelectOperationClickListener(val dialog: SelectOperationDialog, val action: Int): Function1<View, Unit> {
    override fun invoke(v: View) {
        when(action){
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.callback.onFirstOption()
            }
            1 -> {
                dialog.dismissAllowingStateLoss()
                dialog.callback.onSecondOption()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
