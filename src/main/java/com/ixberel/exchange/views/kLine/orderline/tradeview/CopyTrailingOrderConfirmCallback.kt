/*
 * On confirm, passes the copy-trade trailing order built before the dialog opened to the panel's
 * viewClickListener, using the same onCopyOrder call as a normal copy order.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog

/**
 * 跟单追踪订单确认回调
 */
class CopyTrailingOrderConfirmCallback(
    private val tradingPanel: TradingInterfacePanel,
    private val orderRequest: CopyTradeMakeOrderReq
) : MakeSureMakeTeacherOrderDialog.CallBack {

    override fun onConfirm() {
        tradingPanel.viewClickListener?.onCopyOrder(orderRequest)
    }
}
