/*
 * Redraws the position widget when the change-basic-price dialog reports a change, and does
 * nothing until the widget holds both an instrument and a position entity.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog

class BasicPriceCallBack(private val widget: PortfolioDisplayWidget) : TradeChangeBasicPriceDialog.CallBack {
    override fun onChanged() {
        val inst = widget.instrument ?: return
        val entity = widget.positionEntity ?: return
        widget.updateViews(inst, entity)
    }
}
