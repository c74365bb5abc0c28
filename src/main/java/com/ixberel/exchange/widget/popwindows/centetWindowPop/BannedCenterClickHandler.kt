/*
 * Click handler for the banned center dialog: kind 0 dismisses the dialog, and any other kind
 * calls the dialog's openChat.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class BannedCenterClickHandler(
    val dialog: BannedCenterDialog,
    private val kind: Int
) : (CustomTextView) -> Unit {
    override fun invoke(it: CustomTextView) {
        when (kind) {
            0 -> {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws after the host has saved its state.
                this.dialog.dismissAllowingStateLoss()
            }

            else -> {
                this.dialog.openChat()
            }
        }
    }
}
