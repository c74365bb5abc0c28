/*
 * Handles a pick in the take-profit unit drop list by storing the index and unit on the dialog
 * before it refreshes the field, hint and notice.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class CopyPositionTPSLDialogTpUnitCallBack(
    private val dialog: CopyPositionTPSLDialog
) : SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        dialog.tpSpinnerIndex = index
        // Index 0 selects price units and any other index selects percent, so index 1 gives
        // percent.
        dialog.mTpROEInputUnit =
            if (dialog.tpSpinnerIndex == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        dialog.changeUnit(dialog.mBinding.tpPriceValue,
            dialog.mBinding.tpPriceUnitSpinner,
            dialog.mTpROEInputUnit
        )
        dialog.changehint(dialog.mBinding.tpPriceValue, dialog.mTpROEInputUnit)
        //提示信息相关
        dialog.setTPNotice()
    }
}
