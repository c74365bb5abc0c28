/*
 * Handles UnlinkDialog's two buttons. Case 0 only dismisses the dialog. Any other case dismisses
 * it synchronously first and then runs its callback.
 */
package com.ixberel.exchange.future.personal.ui.activity

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class UnlinkDialogClickListener(
    private val dialog: UnlinkDialog,
    private val caseValue: Int,
) : (CustomTextView) -> Unit {
    override fun invoke(it: CustomTextView) {
        when (caseValue) {
            0 -> {
                dialog.dismissNow()
            }

            else -> {
                dialog.dismissNow()
                dialog.callback.invoke()
            }
        }

    }
}
