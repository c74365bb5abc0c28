/*
 * When the confirmation dialog is confirmed, places the order stored at construction through the
 * fragment's makeOrder.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog

/**
 * The request is fixed when the callback is built, so each dialog needs its own callback.
 */
class MakeSureConfirmCallback1(val frag: DemoOrderEntryFrg, val order:CopyTradeMakeOrderReq
) : MakeSureMakeTeacherOrderDialog.CallBack {
    override fun onConfirm() {
        frag.makeOrder(order)
    }
}
