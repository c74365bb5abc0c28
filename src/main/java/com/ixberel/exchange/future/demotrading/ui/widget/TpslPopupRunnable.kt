/*
 * Opens one of four SelectItemDropPop selectors for the TP/SL dialog when run. Each one preselects
 * the dialog's current index for its list and reports the choice to a matching callback. Kind 0 is
 * the TP unit, 1 the TP price type, 2 the SL price type, and any other value the SL unit.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpslPopupRunnable(val dialog: DemoTradeTPSLDialog, val kind: Int) : Runnable{
    override fun run() {

        when(kind){
            0 -> SelectItemDropPop(dialog.requireContext(), dialog.unitList, dialog.tpUnitIndex,
                TpUnitSelectCallback(dialog)).showAt(dialog.binding!!.tpHintText)
            1 -> SelectItemDropPop(dialog.requireContext(), dialog.priceTypeList, dialog.tpPriceTypeIndex,
                TpPriceTypeSelectCallback(dialog)).showAt(dialog.binding!!.tpUnitText)

            2 -> SelectItemDropPop(dialog.requireContext(), dialog.priceTypeList, dialog.slPriceTypeIndex,
                SlPriceTypeSelectCallback(dialog)).showAt(dialog.binding!!.tpValueText)

            else -> SelectItemDropPop(dialog.requireContext(), dialog.unitList, dialog.slUnitIndex,
                SlUnitSelectCallback(dialog)).showAt(dialog.binding!!.slValueText)

        }
    }
}
