/*
 * Receives the stop-loss price-type choice from the drop pop, stores its index and type on the
 * dialog, and shows the chosen label in percentLabel.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/** Callback for stop-loss price type selection pop */
class SlPriceTypeCallback(
    private val dialog: CopyTradeOpenOrderTpslDialog
) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(index: Int) {
        dialog.slPriceTypeIndex = index
        dialog.slPriceType = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        dialog.binding!!.percentLabel.text = dialog.priceTypeLabels[index]

        // Re-apply the current input with the new PriceType
        val currentInput = dialog.binding!!.stopLossInput.value
        // A null or empty input is skipped; otherwise applySlInput reruns on the current value
        // under the new price type.
        if (!currentInput.isNullOrEmpty()) {
            dialog.applySlInput(dialog.binding!!.stopLossInput.value)
        }
    }
}
