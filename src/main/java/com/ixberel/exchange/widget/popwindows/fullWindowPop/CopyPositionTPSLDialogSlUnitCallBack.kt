/*
 * Handles a pick in the stop-loss unit drop list: it sets the dialog's unit, then updates the
 * input field's unit and hint and refreshes the stop-loss notice.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyPositionTPSLDialogSlUnitCallBack(
    private val dialog: CopyPositionTPSLDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.slSpinnerIndex = index
        // Index 0 selects price units and any other index selects percent.
        dialog.mSlROEInputUnit =
            if (dialog.slSpinnerIndex == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.changeUnit(
            dialog.mBinding.slPriceValue,
            dialog.mBinding.slPriceUnitSpinner,
            dialog.mSlROEInputUnit
        )
        dialog.changehint(dialog.mBinding.slPriceValue, dialog.mSlROEInputUnit)
        dialog.setSLNotice()
    }
}
