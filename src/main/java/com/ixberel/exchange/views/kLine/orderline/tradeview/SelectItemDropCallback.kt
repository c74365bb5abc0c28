/*
 * Applies the unit picked in the drop-down to the order view: index 0 selects TradeUnit.Amount and
 * any other index selects TradeUnit.Usdt. It then sets the unit labels and amount precision and
 * refreshes the slider description.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SelectItemDropCallback(private val view: MakeCommonOrderView) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        view.mTradeUnit = if (index == 0) TradeUnit.Amount else TradeUnit.Usdt
        if (view.mTradeUnit == TradeUnit.Amount) {
            // The leading space separates the unit from the number, and a missing unit shows only
            // the space.
            view.klineOrderBoardAmountUnit.text = " "+(view.mInstrument?.volumeUnit?:"")
            view.seekDescriUnit.text = " "+(view.mInstrument?.volumeUnit?:"")
            // Precision follows the instrument's volume accuracy, or 2 when that is null.
            view.mAmountAccuracy = (view.mInstrument?.volumeAccuracy?:2)
            view.klineOrderBoardAmount.setAcurrency(view.mAmountAccuracy)
        } else {
            view.klineOrderBoardAmountUnit.text = " "+(view.mInstrument?.priceUnit?:"")
            view.seekDescriUnit.text = " "+(view.mInstrument?.priceUnit?:"")
            // Usdt amounts are fixed at two decimal places.
            view.mAmountAccuracy = 2
            view.klineOrderBoardAmount.setAcurrency(view.mAmountAccuracy)
        }

        view.updateSeekDescri()
    }
}
