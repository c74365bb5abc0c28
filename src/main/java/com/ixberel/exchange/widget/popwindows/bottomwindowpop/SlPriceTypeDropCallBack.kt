/*
 * Handles a choice in the stop-loss price-type dropdown. It stores the index and the matching
 * StplPriceType on the dialog, updates percentLabel, and recalculates the stop-loss price from the
 * current input.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SlPriceTypeDropCallBack(
    private val dialog: EditOpenOrderTpslDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slPriceTypeIndex = index
        // Index 0 means last price and any other index means mark price; index must also fit
        // priceTypeLabels().
        dialog.slPriceType = if (index == 0)
            StplPriceType.StplPriceType_LastPrice
        else
            StplPriceType.StplPriceType_MarkPrice

        val binding = dialog.binding!!
        binding.percentLabel.text = dialog.priceTypeLabels()[index]

        val currentText = dialog.binding!!.stopLossInput.value
        // Recalculation is skipped while the input is empty.
        if (!currentText.isNullOrEmpty()) {
            dialog.calculateSlPrice(dialog.binding!!.stopLossInput.value)
        }
    }
}
