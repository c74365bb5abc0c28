/*
 * The take-profit counterpart of the stop-loss price type callback records the pick, sets the
 * trigger price type and label, then refreshes the take-profit notice.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpPriceTypeDropCallBack(val owner: PerpPositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(index: Int) {
        owner.tpPriceIndex = index
        // Index 0 means last price; any other index means mark price.
        owner.mTpPriceTypeValue = if(index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
        owner.mBinding.tpPriceType.setText(owner.mPriceTypeList[index])
        owner.setTPNotice()
    }

}
