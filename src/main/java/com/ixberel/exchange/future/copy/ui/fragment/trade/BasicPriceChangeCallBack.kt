/*
 * Tells the position fragment to update its data once the basic-price dialog is confirmed.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog

class BasicPriceChangeCallBack(private val fragment: CopyPositionFragment): TradeChangeBasicPriceDialog.CallBack {
    override fun confirm() {
        fragment.updateData()
    }
}
