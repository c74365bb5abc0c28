/*
 * Confirmation callback for MakeSureMakeBilaterlOrderDialog. On confirm it closes the dialog and
 * sends the stored MakeOrderReq through the fragment's makeOrderRequest.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

class MakeSureCallBackFirst(
    val dialog: MakeSureMakeBilaterlOrderDialog,
    val fragment: PerpPlaceOrderBilateralFragment,
    val makeOrderReq: MakeOrderReq
) : MakeSureMakeBilaterlOrderDialog.CallBack {

    override fun onConfirm() {
        // The dialog is dismissed before the request is sent, so it is already closed even if
        // makeOrderRequest throws.
        dialog.dismiss()
        fragment.makeOrderRequest(makeOrderReq)
    }
}
