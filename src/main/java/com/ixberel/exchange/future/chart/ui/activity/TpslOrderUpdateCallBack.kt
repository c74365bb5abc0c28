/*
 * Answers the order-change confirmation for a TPSL order; cancel calls resetKLineStatus.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog

class TpslOrderUpdateCallBack (private val data: PlaceOrderEntity, private val activity: ChartActivity) : KLineChangeOrderMakeSureDialog.CallBack {

    override fun ok() {
        // An unchanged order type updates the existing TPSL order; a changed type is handed to
        // makeKLineTPSLOrder instead.
        if(data.originalOrderType == data.mOrderType){
            activity.updateTPSLOrder(data)
        }else{
            activity.makeKLineTPSLOrder(data)
        }
    }

    override fun cancel() {
        activity.resetKLineStatus()
    }
}
