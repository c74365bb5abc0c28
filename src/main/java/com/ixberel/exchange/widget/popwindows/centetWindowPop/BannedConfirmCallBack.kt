/*
 * Forwards a confirmation from BannedConfirmDialog to the activity's clearAllOrderPosition
 * request.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

class BannedConfirmCallBack(
    private val act: BannedAccountAct,
) : BannedConfirmDialog.CallBack {
    override fun onConfirm() {
        act.clearAllOrderPosition()
    }
}
