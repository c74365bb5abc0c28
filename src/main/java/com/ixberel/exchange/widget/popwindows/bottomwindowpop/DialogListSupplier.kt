/*
 * Supplies a value for CopyTradeOpenOrderTpslDialog, chosen by mode. Mode 0 returns the
 * ColorManager for the dialog's context. Any other mode returns a two-element list of online
 * strings looked up by fixed ids.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.ColorManager

class DialogListSupplier(
    val dialog: CopyTradeOpenOrderTpslDialog,
    val mode: Int
):()->Any{
    override fun invoke(): Any {
        when(mode){
            0->{
                return ColorManager.getInstance(dialog.requireContext())
            }
            else->{
                return listOf(
                    dialog.stringsManager().getOnlineString(dialog.context,
                        2131953337),
                    dialog.stringsManager().getOnlineString(dialog.context,
                        2131953338)
                )
            }
        }
    }
}
