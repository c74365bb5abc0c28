/*
 * Click handler for a ShareInviteCodeNewKolDialog that dismisses it with dismissAllowingStateLoss
 * for every mode value, and it never reads the clicked RelativeLayout.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.widget.RelativeLayout

class DismissOnClickListener(
    val dialog: ShareInviteCodeNewKolDialog,
    val mode: Int
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
