/*
 * Receives the take-profit price-type choice from the drop pop, stores its index and type on the
 * dialog, and shows the chosen label in priceLabelText; index 0 means last price, any other index
 * mark price.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/** Callback for take-profit price type selection pop */
class TpPriceTypeCallback(
    private val dialog: CopyTradeOpenOrderTpslDialog
) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(index: Int) {
        dialog.tpPriceTypeIndex = index
        dialog.binding!!.priceLabelText.text = dialog.priceTypeLabels[index]
        dialog.tpPriceType = if(index==0 ) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        // Re-apply the current input with the new PriceType
        val currentInput = dialog.binding!!.takeProfitInput.value
        // A null or empty input is skipped; otherwise applyTpInput reruns on the current value
        // under the new price type.
        if (!currentInput.isNullOrEmpty()) {
            dialog.applyTpInput(dialog.binding!!.takeProfitInput.value)
        }
    }
}
