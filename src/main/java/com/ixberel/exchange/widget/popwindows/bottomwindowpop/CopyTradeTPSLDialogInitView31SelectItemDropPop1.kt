/*
 * Handles a pick in the tp unit drop-down of CopyTradeTPSLDialog. It stores the index and unit,
 * shows the label, empties the trigger field, updates the hints, then sets decimal precision from
 * the instrument for price or to 0 for percent.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradeTPSLDialogInitView31SelectItemDropPop1(private val dialog: CopyTradeTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpSpinnerIndex = index
        dialog.tpInputUnitValue = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.mBinding.tpUnitText.text = dialog.mUnitList[index]
        // Clears the field because a number typed in the old unit would be read in the new one.
        dialog.mBinding.tpTriggerEdit.setText("")
        // Runs after tpInputUnitValue is set, so the hint follows the new unit.
        dialog.changehint(dialog.mBinding.tpTriggerEdit, dialog.tpInputUnitValue)
        dialog.setInputHint()
        if (index == 0) {
            dialog.req.instrument?.let {
                // Only priceAccuracy is applied here; with no instrument the precision stays
                // unchanged.
                dialog.mBinding.tpTriggerEdit.acurrency = it.priceAccuracy
            }
            dialog.isTpPercentRGClear = true
            dialog.mBinding.tpRadioGroup.clearCheck()
        } else {
            // Percent input allows no decimals.
            dialog.mBinding.tpTriggerEdit.acurrency = 0
        }
    }
}
