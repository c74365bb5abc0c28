/*
 * Opens a SelectItemDropPop that lists the dialog's unitOptions for one instrument. Mode picks the
 * preselected index, the callback that receives the pick and the anchor view. Mode 0 pairs
 * slUnitIndex with CopyTradeDropCallback4 and anchors at takeProfitLabel. Any other mode pairs
 * tpUnitIndex with CopyTradeDropCallback3 and anchors at confirmText. The dialog's binding must be
 * non-null when run() executes, or the !! throws.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class InstrumentDropPopRunnable(
    val dialog: CopyTradeOpenOrderTpslDialog,
    val instrument: Instrument,
    val mode: Int
):Runnable{
    override fun run() {
        when(mode){
            0->{
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.unitOptions,
                    dialog.slUnitIndex,
                    CopyTradeDropCallback4(dialog,instrument)
                ).showAt(dialog.binding!!.takeProfitLabel)
            }
            else->{
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.unitOptions,
                    dialog.tpUnitIndex,
                    CopyTradeDropCallback3(dialog,instrument)
                ).showAt( dialog.binding!!.confirmText)
            }
        }
    }
}
