/*
 * Handles a pick in the sl price-type drop-down: it stores the index, shows the matching label
 * from priceTypeList and maps the index to a trigger price type. When the sl price field already
 * holds text, the notice is rebuilt from that value so it follows the new type.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradePositionTPSLDialogOnViewCreated8SelectItemDropPop1(private val dialog: CopyTradePositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slPriceIndex = index
        dialog.mBinding.slPriceType.text = dialog.priceTypeList[index]
        // Index 0 gives last price and every other index gives mark price.
        dialog.slPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        // Null or empty text skips the notice.
        if (!(dialog.mBinding.slPriceValue.value as CharSequence?).isNullOrEmpty() && (dialog.mBinding.slPriceValue.value as CharSequence).isNotEmpty()
        ) {
            dialog.setSLNotice(dialog.mBinding.slPriceValue.getValue())
        }
    }
}
