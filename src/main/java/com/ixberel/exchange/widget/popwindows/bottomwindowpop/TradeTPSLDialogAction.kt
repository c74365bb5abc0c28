/*
 * Wraps values and callbacks of TradeTPSLDialog as one function object whose caseId fixes what
 * invoke returns. The result is a preview refresh, the color manager, one of two pairs of online
 * unit labels, or one of the dialog's take-profit and stop-loss fields read at call time.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

// Lazy values and callbacks of TradeTPSLDialog, chosen by caseId
class TradeTPSLDialogAction(val dialog: TradeTPSLDialog, val caseId: Int) : () -> Any? {
    /**
     * Cases 0 and 9 refresh the stop-loss and take-profit previews and return Unit. Any caseId
     * above 9 or below 0 falls to else and returns tpFocusIndex.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            dialog.updateSlPreview()
            Unit
        }
        1 -> ColorManager.getInstance(dialog.requireContext())
        // Each list holds two strings looked up with the dialog's stringManager and the same last
        // argument, 4.
        2 -> listOf(
            StringsManager.getOnlineString(dialog.stringManager, dialog.context, R.string.my_general_per_unit, 4),
            StringsManager.getOnlineString(dialog.stringManager, dialog.context, R.string.my_general_percentage_unit, 4),
        )
        3 -> listOf(
            StringsManager.getOnlineString(dialog.stringManager, dialog.context, R.string.trade_position_token_unit, 4),
            StringsManager.getOnlineString(dialog.stringManager, dialog.context, R.string.trade_position_percentage_unit, 4),
        )
        4 -> dialog.tpChecked
        5 -> dialog.slUnit
        6 -> dialog.slFocusIndex
        7 -> dialog.slChecked
        8 -> dialog.tpUnit
        9 -> {
            dialog.updateTpPreview()
            Unit
        }
        else -> dialog.tpFocusIndex
    }
}
