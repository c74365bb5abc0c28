/*
 * On confirm, dismisses the order confirmation dialog and then passes the prebuilt order and its
 * buy flag to the panel's viewClickListener.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog

/**
 * 普通订单确认回调
 */
class NormalOrderConfirmCallback(
    private val dialog: MakeSureMakeBilaterlOrderDialog,
    private val tradingPanel: TradingInterfacePanel,
    private val orderRequest: MakeOrderReq,
    private val isBuy: Boolean
) : MakeSureMakeBilaterlOrderDialog.CallBack {

    override fun onConfirm() {
        // The dialog is dismissed even when no listener is set.
        dialog.dismiss()
        tradingPanel.viewClickListener?.onOrder(orderRequest, isBuy)
    }
}
