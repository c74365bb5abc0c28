/*
 * Handles a pick in the tp unit drop-down of CopyTradePositionTPSLDialog by writing the chosen
 * index, unit, label and input precision back into the dialog; index 0 means price unit and any
 * other index means percent.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradePositionTPSLDialogOnViewCreated9SelectItemDropPop1(private val dialog: CopyTradePositionTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpSpinnerIndex = index
        dialog.tpInputUnitValue = if (index == 0) CopyTradePositionTPSLDialog.TPSLUnit.PriceUnit else CopyTradePositionTPSLDialog.TPSLUnit.PERCENT
        dialog.mBinding.tpPriceUnitSpinner.text = dialog.unitList[index]
        // Clears the input because a number typed in the old unit would be read in the new one.
        dialog.mBinding.tpPriceValue.setText("")
        if (index == 0) {
            dialog.mInstrument?.let {
                dialog.mBinding.tpPriceValue.setAcurrency(
                    it.priceAccuracy,
                    it.priceTick,
                )
            }
            // Set before clearCheck, so the flag is already true when the radio group reports the
            // cleared selection.
            dialog.isTpPercentRGClear = true
            dialog.mBinding.tpPercentRG.clearCheck()
        } else {
            // Percent input gets precision 0; in the price branch a null mInstrument leaves
            // precision unchanged.
            dialog.mBinding.tpPriceValue.setAcurrency(0)
        }
    }
}
