/*
 * A zero-argument function that runs one of four fixed actions on a BindEmailVerifyDialog, picked
 * by caseIndex: dismiss allowing state loss, report verify failure 0, dismiss synchronously, or
 * open a support article from the dialog's activity; every branch returns Unit.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog

class DialogActionFunction(val dialog: BindEmailVerifyDialog,val caseIndex: Int ) : () -> Any {
    override fun invoke( ): Any {
        return when(caseIndex) {
            0 -> {
                EventHandlerUtils.apply {
                    dialog.dismissAllowingStateLoss();
                }
                return Unit;
            }
            1 -> {
                EventHandlerUtils.apply {
                    dialog.onVerifyFailed(0);
                }
                return Unit;
            }
            2 -> {
                dialog.dismissNow();
                return Unit;
            }
            else -> {
                WebViewAct.openUrl(
                    dialog.requireActivity(),
                    "https://www.exchange.example/support/3/articles/991"
                );
                return Unit;
            }
        }
    }
}
