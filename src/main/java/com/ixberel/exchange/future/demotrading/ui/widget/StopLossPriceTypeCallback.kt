/*
 * Handles a pick from a price-type dropdown. Index 0 maps to last price and any other index to
 * mark price. Both are stored in the dialog's tp fields, and percentLabel shows the matching name.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class StopLossPriceTypeCallback(val dialog: DemoTradeOpenOrderTpslDialog) : SelectItemDropPop.SelectItemDropCallBack{
    override fun onItemSelected(priceTypeIndex: Int) {
        dialog.tpPriceTypeIndex = priceTypeIndex
        dialog.tpPriceType = if (priceTypeIndex == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        // priceTypeNames is indexed directly, so the picked index must lie inside that list.
        dialog.binding!!.percentLabel.text = dialog.priceTypeNames[priceTypeIndex]
        // 如果已有数值，按新的价格类型重新计算
        val controlPriceStr = dialog.binding!!.stopLossInput.value
        // An empty or null stopLossInput skips the recompute.
        if (controlPriceStr.isNullOrEmpty().not()) {
            dialog.onTpPriceChanged(dialog.binding!!.stopLossInput.value)
        }
    }
}
