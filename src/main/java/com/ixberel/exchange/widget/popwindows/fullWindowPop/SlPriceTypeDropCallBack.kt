/*
 * Writes a stop-loss price type pick back into the owning dialog's state and label, then refreshes
 * its stop-loss notice.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SlPriceTypeDropCallBack(val owner: PerpPositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        owner.slPriceIndex = index
        owner.mBinding.slPriceType.setText(owner.mPriceTypeList[index])
        // Index 0 means last price; any other index means mark price.
        owner.mSlPriceTypeValue = if(index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        owner.setSLNotice()
    }
}
