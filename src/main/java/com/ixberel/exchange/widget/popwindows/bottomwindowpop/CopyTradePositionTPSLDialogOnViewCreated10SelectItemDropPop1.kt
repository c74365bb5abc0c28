/*
 * Handles a pick in the sl unit drop-down of CopyTradePositionTPSLDialog by writing the chosen
 * index, unit, label and input precision back into the dialog; index 0 means price unit and any
 * other index means percent.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradePositionTPSLDialogOnViewCreated10SelectItemDropPop1(private val dialog: CopyTradePositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slSpinnerIndex = index
        dialog.slInputUnitValue =
            if (index == 0) CopyTradePositionTPSLDialog.TPSLUnit.PriceUnit else CopyTradePositionTPSLDialog.TPSLUnit.PERCENT
        dialog.mBinding.slPriceUnitSpinner.text = dialog.unitList[index]
        // Clears the input because a number typed in the old unit would be read in the new one.
        dialog.mBinding.slPriceValue.setText("")
        if (index == 0) {
            dialog.mInstrument?.let {
                dialog.mBinding.slPriceValue.setAcurrency(
                    it.priceAccuracy,
                    it.priceTick,
                )
            }
            // Set before clearCheck, so the flag is already true when the radio group reports the
            // cleared selection.
            dialog.isSlPercentRGClear = true
            dialog.mBinding.slPercentRG.clearCheck()
        } else {
            // Percent input gets precision 0; in the price branch a null mInstrument leaves
            // precision unchanged.
            dialog.mBinding.slPriceValue.setAcurrency(0)
        }
    }
}
