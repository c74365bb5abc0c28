/*
 * Shows a drop-down option picker for the take-profit or stop-loss field of the edit-order dialog,
 * run as a Runnable; the mode decides which field is edited.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class EditOrderTpslPopHandler(
    private val dialog: EditOpenOrderTpslDialog,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 starts the list at takeProfitIndex, and any other mode starts it at
        // stopLossIndex; each is anchored under a different label.
        if (mode == 0) {
            SelectItemDropPop(
                dialog.requireContext(),
                dialog.optionList(),
                dialog.takeProfitIndex,
                EditOrderTpslSetData2Pop(dialog)
            ).showAt(dialog.binding!!.priceLabelText)
        } else {
            SelectItemDropPop(
                dialog.requireContext(),
                dialog.optionList(),
                dialog.stopLossIndex,
                EditOrderTpslSetData1Pop(dialog)
            ).showAt(dialog.binding!!.percentLabel)
        }
    }
}
