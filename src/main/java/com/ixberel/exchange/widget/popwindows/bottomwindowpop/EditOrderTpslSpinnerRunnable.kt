/*
 * Opens a drop-down of the dialog's options for an edit-order take-profit or stop-loss field, and
 * passes the instrument on to the selection handler.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class EditOrderTpslSpinnerRunnable(
    private val dialog: EditOpenOrderTpslDialog,
    private val instrument: Instrument,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Both modes share the option list and selectedIndex; they differ only in handler class
        // and anchor view, with mode 0 anchored to the take-profit label.
        if (mode == 0) {
            SelectItemDropPop(
                dialog.requireContext(),
                dialog.options,
                dialog.selectedIndex,
                EditOrderTpslSetData4Pop(dialog, instrument)
            ).showAt(dialog.binding!!.takeProfitLabel)
        } else {
            SelectItemDropPop(
                dialog.requireContext(),
                dialog.options,
                dialog.selectedIndex,
                EditOrderTpslSetData3Pop(dialog, instrument)
            ).showAt(dialog.binding!!.confirmText)
        }
    }
}
