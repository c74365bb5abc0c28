/*
 * Handles a withdraw confirmation click. Action 0 only dismisses the dialog. Any other action
 * first notifies the callback, then dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

class MakeSureWithdrawActionHandler(private val dialog: MakeSureWithdrawDialog, private val action:Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else ->{
                with(dialog){
                    callback.onConfirmWithdraw()
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
