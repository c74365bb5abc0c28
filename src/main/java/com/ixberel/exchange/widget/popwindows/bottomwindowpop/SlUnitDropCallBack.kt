/*
 * Handles a choice in the stop-loss unit dropdown. It stores the index and TPSLUnit on the dialog,
 * shows unitLabels[index] in confirmText, empties the stop-loss input, and sets the input up for
 * the new unit.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SlUnitDropCallBack(
    private val dialog: EditOpenOrderTpslDialog,
    private val instrument: Instrument
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {

        dialog.unitIndex = index
        dialog.slUnit = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.binding!!.confirmText.text = dialog.unitLabels[index]
        val binding = dialog.binding!!
        binding.stopLossInput.setText("")

        // Index 0 is price: the input follows the instrument's priceTick and priceAccuracy,
        // slResetPending is set, and any checked stop-loss option is cleared. Any other index
        // means percent and sets acurrency to 0.
        if (index == 0) {
            val digit = instrument.priceAccuracy
            val tick = instrument.priceTick
            // 需要设置输入框的逻辑
            binding.stopLossInput.setPriceTickAndAccuracy(tick,digit)
            dialog.slResetPending = true
            binding.stopLossTypeGroup.clearCheck()
        } else {
            binding.stopLossInput.acurrency = 0
        }

    }
}
