/*
 * Handles a pick in the sl unit drop-down of CopyTradeTPSLDialog. It stores the index and unit,
 * shows the label, empties the trigger field, updates the hints, then sets decimal precision from
 * the instrument for price or to 0 for percent.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradeTPSLDialogInitView41SelectItemDropPop1(private val dialog: CopyTradeTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slSpinnerIndex = index
        dialog.slInputUnitValue = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.mBinding.slUnitText.text = dialog.mUnitList[index]
        // Clears the field because a number typed in the old unit would be read in the new one.
        dialog.mBinding.slTriggerEdit.setText("")
        // Runs after slInputUnitValue is set, so the hint follows the new unit.
        dialog.changehint(dialog.mBinding.slTriggerEdit, dialog.slInputUnitValue)
        dialog.setInputHint()
        if (index == 0) {
            dialog.req.instrument?.let {
                // Only priceAccuracy is applied here; with no instrument the precision stays
                // unchanged.
                dialog.mBinding.slTriggerEdit.acurrency = it.priceAccuracy
            }
            dialog.isSlPercentRGClear = true
            dialog.mBinding.slRadioGroup.clearCheck()
        } else {
            // Percent input allows no decimals.
            dialog.mBinding.slTriggerEdit.acurrency = 0
        }
    }
}
