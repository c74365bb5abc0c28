/*
 * Routes a tap on a CustomTextView to the dialog's callback: kind 0 calls onLeftClickListener and
 * any other kind calls onRightClickListener, each receiving the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class KycNoticeClickAction(private val dialog: KoKycNoticeDialog, private val kind: Int) : (CustomTextView) -> Unit {
    override fun invoke(v: CustomTextView) {
        if (kind == 0) dialog.mCallBack.onLeftClickListener(dialog) else dialog.mCallBack.onRightClickListener(dialog)
    }
}
