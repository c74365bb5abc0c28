/*
 * Handles a pick from a price-type dropdown for the sl side. Index 0 maps to last price and any
 * other to mark price, stored in slPriceTypeIndex and slPriceType. priceLabelText shows the name
 * from priceTypeNames at that index, so the index must fall within that list.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TakeProfitPriceTypeCallback(val dialog: DemoTradeOpenOrderTpslDialog) : SelectItemDropPop.SelectItemDropCallBack{
    override fun onItemSelected(priceTypeIndex: Int) {
        dialog.slPriceTypeIndex = priceTypeIndex
        dialog.binding!!.priceLabelText.text = dialog.priceTypeNames[priceTypeIndex]
        dialog.slPriceType = if (priceTypeIndex == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        // 如果已有数值，按新的价格类型重新计算
        val controlPriceStr = dialog.binding!!.takeProfitInput.value
        // When takeProfitInput is empty or null, onSlPriceChanged is not called.
        if (controlPriceStr.isNullOrEmpty().not()) {
            dialog.onSlPriceChanged(dialog.binding!!.takeProfitInput.value)
        }
    }
}
