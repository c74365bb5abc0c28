/*
 * Applies a take-profit input unit pick to the owning dialog and updates the take-profit field's
 * unit display and hint to match.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpUnitDropCallBack(val owner: PerpPositionTPSLDialog) :
    SelectItemDropPop.SelectItemDropCallBack {
    override fun onItemSelected(index: Int) {
        owner.tpSpinnerIndex = index
        // Index 0 selects price units and any other index selects percent; both following calls
        // are passed this updated unit.
        owner.mTpROEInputUnit = if(index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
        owner.changeUnit(owner.mBinding.tpPriceValue, owner.mBinding.tpPriceUnitSpinner, owner.mTpROEInputUnit)
        owner.changehint(owner.mBinding.tpPriceValue, owner.mTpROEInputUnit)
    }
}
