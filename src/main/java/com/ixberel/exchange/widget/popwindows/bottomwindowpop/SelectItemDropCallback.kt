/*
 * Applies a choice from the price-type drop-down to an EditOpenOrderDialog. It updates the index,
 * priceType and selector label together, so makeOrder sends the type shown.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SelectItemDropCallback(private val editOpenOrderDialog: EditOpenOrderDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(position: Int) {
        editOpenOrderDialog.apply {
            priceTypeIndex = position
            // 0: last price, otherwise mark price
            priceType = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
            // The label is taken at the same position, so the drop-down order must match
            // priceTypeNames.
            binding!!.submitText.setText(priceTypeNames[position])
        }
    }
}
