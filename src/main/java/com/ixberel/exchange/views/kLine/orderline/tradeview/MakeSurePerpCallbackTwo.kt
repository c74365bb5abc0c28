/*
 * When the bilateral order dialog is confirmed, dismisses it and then hands the stored request and
 * long flag to the view's makePerpOrder.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

class MakeSurePerpCallbackTwo(val pop:MakeSureMakeBilaterlOrderDialog, val view: MakeCommonOrderView, val req: MakeOrderReq, val isLong:Boolean) : MakeSureMakeBilaterlOrderDialog.CallBack {
    override fun onConfirm() {
        pop.dismiss()
        view.makePerpOrder(req,isLong)
    }
}
