/*
 * When the basic-price dialog reports a change, this reloads the fragment's position list so the
 * values are recomputed.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog

class BasicPriceCallBack(val frg:PositionListFrg): TradeChangeBasicPriceDialog.CallBack{
    override fun onChanged() {
        frg.refreshPositions()
    }
}
