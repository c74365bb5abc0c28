/*
 * Runs one fixed action on a BindPhoneVerifyDialog as a no-argument callback, picked by opCode: 0
 * dismisses allowing state loss, 1 reports a failed verification with 0, 2 dismisses at once, and
 * any other code opens a support page in WebViewAct.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog

class BindPhoneDialogAction(
    val dialog: BindPhoneVerifyDialog,
    val opCode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (opCode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.onVerifyFailed(0)
            }
            2 -> {
                dialog.dismissNow()
            }
            else -> {
                val activity = dialog.requireActivity()
                WebViewAct.openUrl(activity, "https://www.exchange.example/support/3/articles/1389")
            }
        }
    }
}
