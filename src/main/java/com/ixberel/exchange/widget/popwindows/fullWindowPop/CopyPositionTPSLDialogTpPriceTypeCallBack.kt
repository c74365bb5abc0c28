/*
 * Handles a pick in the take-profit price-type drop list, as the stop-loss handler does, but it
 * sets the type before the label.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyPositionTPSLDialogTpPriceTypeCallBack(
    private val dialog: CopyPositionTPSLDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpPriceIndex = index
        // Index 0 gives last price and any other index gives mark price.
        dialog.mTpPriceTypeValue =
            if (dialog.tpPriceIndex == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        dialog.mBinding.tpPriceType.text = dialog.mPriceTypeList.get(dialog.tpPriceIndex)
        //提示信息相关
        dialog.setTPNotice()
    }
}
