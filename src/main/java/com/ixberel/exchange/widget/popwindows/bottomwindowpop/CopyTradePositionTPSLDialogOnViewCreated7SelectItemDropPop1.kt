/*
 * Handles a pick in the tp price-type drop-down: it stores the index, maps it to a trigger price
 * type and shows the matching label from priceTypeList. When the tp price field already holds
 * text, the notice is rebuilt from that value so it follows the new type.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradePositionTPSLDialogOnViewCreated7SelectItemDropPop1(private val dialog: CopyTradePositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpPriceIndex = index
        // Index 0 gives last price and every other index gives mark price.
        dialog.tpPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        dialog.mBinding.tpPriceType.text = dialog.priceTypeList[index]
        // Null or empty text skips the notice.
        if (!(dialog.mBinding.tpPriceValue.value as CharSequence?).isNullOrEmpty() && (dialog.mBinding.tpPriceValue.value as CharSequence).isNotEmpty()
        ) {
            dialog.setTPNotice(dialog.mBinding.tpPriceValue.getValue())
        }
    }
}
