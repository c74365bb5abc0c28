/*
 * Handles a pick in the stop-loss price-type drop list by updating the dialog's shared stop-loss
 * state, its label and its notice.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyPositionTPSLDialogSlPriceTypeCallBack(
    private val dialog: CopyPositionTPSLDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slPriceIndex = index
        dialog.mBinding.slPriceType.text = dialog.mPriceTypeList.get(dialog.slPriceIndex)
        // Index 0 means last price and any other index means mark price, so index 1 gives mark
        // price.
        dialog.mSlPriceTypeValue =
            if (dialog.slPriceIndex == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        dialog.setSLNotice()
    }
}
