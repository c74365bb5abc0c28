/*
 * A click handler that closes the share dialog with dismissAllowingStateLoss, which also works
 * after state has been saved. Every variant value does the same thing.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View

class SharePnlDismissClickHandler(
    private val dialog: SharePortfolioPnlCodeDialog,
    private val variant: Int
) : Function1<View, kotlin.Unit> {

    override fun invoke(v: View) {
        when (variant) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> dialog.dismissAllowingStateLoss()
        }
    }
}
