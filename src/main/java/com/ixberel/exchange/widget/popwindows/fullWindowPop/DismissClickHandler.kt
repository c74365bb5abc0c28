/*
 * Closes the ShareInviteCodeDialog with dismissAllowingStateLoss when invoked with a layout; the
 * index given at construction does not change the outcome.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.widget.RelativeLayout

class DismissClickHandler(private val dialog: ShareInviteCodeDialog, private val index: Int) :
    Function1<RelativeLayout, Unit> {
    override fun invoke(layout: RelativeLayout) {
        when (index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> dialog.dismissAllowingStateLoss()
        }

    }
}
