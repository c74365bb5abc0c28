/*
 * Handles a pick in the tp price-type drop-down of CopyTradeTPSLDialog: it stores the index, maps
 * it to last or mark price and shows the label from mPriceTypeList. The notice is refreshed only
 * when the tp trigger field is not empty.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradeTPSLDialogInitView11SelectItemDropPop1(private val dialog: CopyTradeTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpPriceIndex = index
        // Index 0 gives last price and every other index gives mark price.
        dialog.tpPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        dialog.mBinding.tpHintText.text = dialog.mPriceTypeList[index]
        // Null or empty trigger text leaves the notice as it is.
        if (!(dialog.mBinding.tpTriggerEdit.value as CharSequence?).isNullOrEmpty()
        ) {
            dialog.setTPNotice()
        }
    }
}
