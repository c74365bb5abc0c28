/*
 * Confirm callback for the order confirmation dialog: it closes the dialog held in dialogRef, then
 * sends the stored request through fragment.makeOrder.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog
import kotlin.jvm.internal.Ref

class PerpPlaceOrderSingleFragmentMakeSureCallbackSecond(
    private val dialogRef: Ref.ObjectRef<*>,
    private val fragment: PerpPlaceOrderSingleFragment,
    private val request: MakeOrderReq
) : MakeSureMakeSingleOrderDialog.CallBack {
    override fun onConfirm() {
        (dialogRef.element as MakeSureMakeSingleOrderDialog).dismiss()
        // The dialog is dismissed before the order is sent, and the cast above throws if
        // dialogRef.element is not that dialog type.
        fragment.makeOrder(request)
    }
}
