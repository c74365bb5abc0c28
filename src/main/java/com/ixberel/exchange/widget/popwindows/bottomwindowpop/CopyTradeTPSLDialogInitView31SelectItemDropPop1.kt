package com.ixberel.exchange.widget.popwindows.BottomWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyTradeTPSLDialogInitView31SelectItemDropPop1(private val dialog: CopyTradeTPSLDialog) : SelectItemDropPop.SelectItemDropCallBack {
    override fun selectIndex(index: Int) {
        dialog.tpSpinnerIndex = index
        // Only index 0 means price; every other index maps to percent.
        dialog.tpInputUnitValue = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.mBinding.tpPriceUnitSpinner.text = dialog.mUnitList[index]
        dialog.mBinding.tpPriceValue.setText("")
        // Passes the unit set above, so this must stay after that assignment.
        dialog.changehint(dialog.mBinding.tpPriceValue, dialog.tpInputUnitValue)
        dialog.setInputHint()
        if (index == 0) {
            dialog.req.instrument?.let {
                dialog.mBinding.tpPriceValue.setAcurrency(
                    it.priceAccuracy,
                    it.priceTick,
                )
            }
            // Set before clearCheck, which fires the group's change listener.
            dialog.isTpPercentRGClear = true
            dialog.mBinding.tpPercentRG.clearCheck()
        } else {
            dialog.mBinding.tpPriceValue.setAcurrency(0)
        }
    }
}
