/*
 * Builds values on demand for the dialog: action 0 returns the ColorManager for the dialog's
 * context, and any other action returns a mutable list of two online strings in fixed order. The
 * result is typed Any?, so each caller casts it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

// Lazy initializers of the edit TP/SL dialog; action selects the value.
class EditOpenOrderTpslLazyValues(dialog: EditOpenOrderTpslDialog, action: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                // requireContext throws if the dialog is not attached when this value is first
                // read.
                ColorManager.getInstance(dialog.requireContext())
            }
            else -> {
                mutableListOf<String>(
                    StringsManager.getOnlineString(
                        this.dialog.stringsManager,
                        this.dialog.context,
                        2131953337, 4
                    ), StringsManager.getOnlineString(
                        this.dialog.stringsManager,
                        this.dialog.context,
                        2131953338,
                        4
                    )
                )
            }
        }

    }
    val dialog = dialog
    val action = action
}
