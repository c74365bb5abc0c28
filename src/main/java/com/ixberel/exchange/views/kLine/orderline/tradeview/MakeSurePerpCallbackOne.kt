/*
 * On confirmation in the bilateral order dialog, closes the dialog first and then places the
 * perpetual order with the stored request and direction.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

class MakeSurePerpCallbackOne(val pop:MakeSureMakeBilaterlOrderDialog, val view: MakeCommonOrderView, val req: MakeOrderReq, val isLong:Boolean) : MakeSureMakeBilaterlOrderDialog.CallBack {
    override fun onConfirm() {
        pop.dismiss()
        view.makePerpOrder(req,isLong)
    }
}
