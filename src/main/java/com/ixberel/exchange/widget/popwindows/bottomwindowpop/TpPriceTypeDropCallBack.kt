/*
 * Handles a choice in the take-profit price-type dropdown. It stores the index, sets
 * priceLabelText from priceTypeLabels(), and maps index 0 to last price and any other index to
 * mark price.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpPriceTypeDropCallBack(
    private val dialog: EditOpenOrderTpslDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpPriceTypeIndex = index
        val binding = dialog.binding!!
        binding.priceLabelText.text = dialog.priceTypeLabels()[index]

        dialog.tpPriceType = if (index == 0)
            StplPriceType.StplPriceType_LastPrice
        else
            StplPriceType.StplPriceType_MarkPrice

        val currentText = dialog.binding!!.takeProfitInput.value
        // Only a non-empty take-profit input is recalculated under the new price type.
        if (!currentText.isNullOrEmpty()) {
            dialog.calculateTpPrice(dialog.binding!!.takeProfitInput.value)
        }
    }
}
