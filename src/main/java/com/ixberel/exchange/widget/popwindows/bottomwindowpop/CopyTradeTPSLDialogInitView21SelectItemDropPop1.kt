/*
 * Handles a pick in the sl price-type drop-down of CopyTradeTPSLDialog: it stores the index, shows
 * the label from mPriceTypeList and maps it to last or mark price. The notice is refreshed only
 * when the sl trigger field is not empty.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradeTPSLDialogInitView21SelectItemDropPop1(private val dialog: CopyTradeTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slPriceIndex = index
        dialog.mBinding.slHintText.text = dialog.mPriceTypeList[index]
        // Index 0 gives last price and every other index gives mark price.
        dialog.slPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        // Null or empty trigger text leaves the notice as it is.
        if (!(dialog.mBinding.slTriggerEdit.value as CharSequence?).isNullOrEmpty()
        ) {
            dialog.setSLNotice()
        }
    }
}
