/*
 * Confirmation callback for a captured order request: when the user taps sure, it closes the
 * confirm popup and then places the order through the owner dialog.
 */
package com.ixberel.exchange.future.chart.ui.dialog

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

class KLineFastPlaceOrderMakeSureCallBack1(private val pop:MakeSureMakeBilaterlOrderDialog,private val owner:KLineFastPlaceOrderDialog,private val  req: MakeOrderReq):MakeSureMakeBilaterlOrderDialog.CallBack {
    override fun sure() {
        pop.dismiss()
        owner.makeOrder(req)
    }
}
