/*
 * Opens a SelectItemDropPop of the dialog's priceTypeOptions(). Mode 0 preselects priceLabelIndex,
 * reports to CopyTradeDropCallback2 and anchors at priceLabelText. Any other mode uses
 * percentLabelIndex, CopyTradeDropCallback1 and percentLabel. The binding must be non-null when
 * run() executes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class SelectDropPopRunnable(
    val dialog: CopyTradeOpenOrderTpslDialog,
    val mode: Int
):Runnable{
    override fun run() {
        when(mode){
            0->{
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.priceTypeOptions(),
                    dialog.priceLabelIndex,
                    CopyTradeDropCallback2(dialog)
                ).showAt(dialog.binding!!.priceLabelText)
            }
            else->{
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.priceTypeOptions(),
                    dialog.percentLabelIndex,
                    CopyTradeDropCallback1(dialog)
                ).showAt(dialog.binding!!.percentLabel)
            }
        }
    }
}
