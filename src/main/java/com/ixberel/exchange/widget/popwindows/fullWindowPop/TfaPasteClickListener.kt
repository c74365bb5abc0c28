/*
 * Click handler for LoginCodeSendTFADialog: with caseIndex 0 it passes the clipboard text from
 * PasteUtils to applyCode, and with any other value it asks the dialog to send the email code.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import com.ixberel.exchange.utils.PasteUtils

// Params: dialog reference, switch
class TfaPasteClickListener(
    private val dialog: LoginCodeSendTFADialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(p1: View) {
        when (caseIndex) {
            0 -> {
                dialog.applyCode(PasteUtils.getClipboardText(dialog.requireContext()))
            }
            else -> {
                dialog.sendEmailCode()
            }
        }
    }
}
