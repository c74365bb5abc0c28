/*
 * Passes the choice made in the price type drop-down back into the DemoTradeEditOpenOrderDialog
 * that opened it.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SelectItemDropCallback(
    private val dialog: DemoTradeEditOpenOrderDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    /**
     * Index 0 means last price and any other index means mark price, matching onViewCreated. The
     * index must be 0 or 1 because it also picks the label from priceItems.
     */
    override fun onItemSelected(index: Int) {
        dialog.priceTypeIndex = index
        dialog.priceType = if (index == 0)
            StplPriceType.StplPriceType_LastPrice
        else
            StplPriceType.StplPriceType_MarkPrice
        dialog.binding.submitText.text = dialog.priceItems.value[index]
    }
}
