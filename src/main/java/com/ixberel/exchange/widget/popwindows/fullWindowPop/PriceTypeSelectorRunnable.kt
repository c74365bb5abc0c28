/*
 * Opens a SelectItemDropPop that lists the dialog's price types with the stored index preselected,
 * and routes the user's pick through PriceTypeSelectorCallback into CopyPositionTPSLCallback.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

// Params: dialog reference, switch
class PriceTypeSelectorRunnable(
    private val dialog: CopyPositionTPSLDialog,
    private val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val items = dialog.priceTypeItems.value
                val trigger = dialog.mBinding.tpTriggerText
                SelectItemDropPop(
                    dialog.requireContext(),
                    items,
                    dialog.tpSelectedIndex,
                    PriceTypeSelectorCallback(CopyPositionTPSLCallback(dialog, 1))
                ).showAt(trigger)
            }
            else -> {
                // Any index other than 0 opens the stop-loss picker: it preselects
                // slSelectedIndex, anchors on tpUnitText and hands the choice to case 2, which
                // writes slPriceType.
                val items = dialog.priceTypeItems.value
                val unit = dialog.mBinding.tpUnitText
                SelectItemDropPop(
                    dialog.requireContext(),
                    items,
                    dialog.slSelectedIndex,
                    PriceTypeSelectorCallback(CopyPositionTPSLCallback(dialog, 2))
                ).showAt(unit)
            }
        }
    }
}
