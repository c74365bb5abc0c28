/*
 * Switches the take-profit unit between price and percent from the drop-pop index, stores the
 * choice on the dialog, updates takeProfitLabel, and clears takeProfitInput before the new unit
 * takes effect.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/** Callback for TP unit selection pop */
class TpUnitCallback(
    private val dialog: CopyTradeOpenOrderTpslDialog,
    private val instrument: Instrument
) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(index: Int) {
        dialog.tpUnitIndex = index
        val isPrice = index == 0
        dialog.tpUnit = if (isPrice) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.binding!!.takeProfitLabel.text = dialog.unitLabels[index]
        dialog.binding!!.takeProfitInput.setText("") // Reset data
        // Index 0 restricts the input to the instrument's price tick and accuracy, sets
        // tpUnitIsPrice and clears the take-profit type group. Any other index sets acurrency to 0
        // and leaves tpUnitIsPrice unchanged.
        if (isPrice) {
            dialog.binding!!.takeProfitInput.setPriceTickAndAccuracy(instrument.priceTick, instrument.priceAccuracy)
            dialog.tpUnitIsPrice = true
            dialog.binding!!.takeProfitTypeGroup.clearCheck()
        } else {
            dialog.binding!!.takeProfitInput.acurrency = 0
        }
    }
}
