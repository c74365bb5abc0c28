/*
 * Two actions for LoginCodeSendTFADialog are selected by caseIndex: 0 dismisses the dialog at once
 * with dismissNow, and any other value opens a fixed support article in the in-app WebViewAct.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.WebViewAct

// Params: dialog reference, switch
class TfaDialogAction(
    private val dialog: LoginCodeSendTFADialog,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                dialog.dismissNow()
            }
            else -> {
                WebViewAct.openUrl(dialog.requireActivity(), "https://www.exchange.example/support/3/articles/991")
            }
        }
    }
}
