/*
 * Handles a choice in the take-profit unit dropdown. The index and TPSLUnit go to the dialog,
 * takeProfitLabel shows unitLabels[index], and the take-profit input is emptied before being set
 * up for the unit.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpUnitDropCallBack(
    private val dialog: EditOpenOrderTpslDialog,
    private val instrument: Instrument
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {

        dialog.unitIndex = index
        dialog.tpUnit = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.binding!!.takeProfitLabel.text = dialog.unitLabels[index]
        val binding = dialog.binding!!
        binding.takeProfitInput.setText("")

        // Price unit (index 0) applies the instrument's tick and accuracy, sets tpResetPending,
        // and clears the take-profit options. Any other index means percent and sets acurrency to
        // 0.
        if (index == 0) {
            // 需要设置输入框的逻辑
            val digit = instrument.priceAccuracy
            val tick = instrument.priceTick
            binding.takeProfitInput.setPriceTickAndAccuracy(tick,digit)
            dialog.tpResetPending = true
            binding.takeProfitTypeGroup.clearCheck()
        } else {
            binding.takeProfitInput.acurrency = 0
        }

    }
}
