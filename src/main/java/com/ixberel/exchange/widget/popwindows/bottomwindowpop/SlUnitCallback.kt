/*
 * Switches the stop-loss unit between price and percent from the drop-pop index, stores the choice
 * on the dialog, updates confirmText, and clears stopLossInput so a value typed in the old unit is
 * not reused.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/** Callback for stop-loss unit selection pop (Price / Percent) */
class SlUnitCallback(
    private val dialog: CopyTradeOpenOrderTpslDialog,
    private val instrument: Instrument
) : SelectItemDropPop.SelectItemDropCallBack {

    override fun onItemSelected(index: Int) {
        dialog.slUnitIndex = index
        val isPrice = index == 0
        dialog.slUnit = if (isPrice) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.binding!!.confirmText.text = dialog.unitLabels[index]
        dialog.binding!!.stopLossInput.setText("") // Reset data
        // Index 0 restricts the input to the instrument's price tick and accuracy, sets
        // slUnitIsPrice and clears the stop-loss type group. Any other index sets acurrency to 0
        // and leaves slUnitIsPrice and the group unchanged.
        if (isPrice) {
            dialog.binding!!.stopLossInput.setPriceTickAndAccuracy(instrument.priceTick, instrument.priceAccuracy)
            dialog.slUnitIsPrice = true
            dialog.binding!!.stopLossTypeGroup.clearCheck()
        } else {
            dialog.binding!!.stopLossInput.acurrency = 0
        }
    }
}
