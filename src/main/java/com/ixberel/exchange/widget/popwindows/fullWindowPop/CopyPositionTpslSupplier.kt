/*
 * Supplies values and side effects to CopyPositionTPSLDialog through a numeric mode, so one class
 * can stand in for many lambdas. Some modes switch the dialog's watcher flags, two call its update
 * or reset methods, and the rest return localized strings, unit labels, a direction sign or the
 * instrument. The return type is Any?, so each caller has to cast the result to what its mode
 * produces.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.manager.ColorManager

class CopyPositionTpslSupplier(
    val dialog: CopyPositionTPSLDialog,
    val mode: Int
) : () -> Any? {
    override fun invoke() = when (mode) {
        0 -> {
            dialog.updateDefaults()
        }
        // Modes 1 and 2 turn suppressWatcher on and off, and mode 12 and any unlisted mode do the
        // same for suppressTextWatcher. Nothing here restores a flag, so each "on" needs its
        // matching "off" call, and these modes return Unit.
        1 -> {
            dialog.suppressWatcher = true
            Unit
        }
        2 -> {
            dialog.suppressWatcher = false
            Unit
        }
        3 -> {
            ColorManager.get(dialog.requireContext())
        }
        4 -> {
            listOf<String>(
                dialog.stringsManager.getOnlineString(
                    dialog.context,
                    R.string.open_price,
                    4
                ),
                dialog.stringsManager.getOnlineString(
                    dialog.context,
                    R.string.mark_price,
                    4
                )
                )
        }
        5 -> {
            dialog.stringsManager.getOnlineString(
                dialog.context,
                R.string.pos_tp_error,
                4
            )
        }
        6 -> {
            dialog.stringsManager.getOnlineString(
                dialog.context,
                R.string.pos_sl_error,
                4
            )
        }
        // Returns the instrument's priceUnit, or "" when the market manager has no such
        // instrument, followed by "%".
        7 -> {
            listOf<String>(
                dialog.mMarketManager.getInstrument(
                    dialog.positionData.instrument_name
                )?.priceUnit ?: "",
                "%"
            )
        }
        // Returns the partial-close PnL and return labels. "{baseCoin}" is replaced
        // case-sensitively with the price unit, so "PnL ({baseCoin})" becomes "PnL (USD)".
        8 -> {
            listOf<String>(
                dialog.stringsManager.getOnlineString(
                    dialog.context,
                    R.string.partial_close_pnl2,
                    4
                )
                    .replace(
                        "{baseCoin}", dialog.mMarketManager.getInstrument(
                            dialog.positionData.instrument_name
                        )?.priceUnit ?: "",
                        false
                    ),
                    dialog.stringsManager.getOnlineString(
                        dialog.context,
                        R.string.partial_close_return,
                        4
                    )
                )
        }
        9 -> {
            // Gives "1" for a Buy position and "-1" for any other direction value.
            if (MakeOrderDir.Buy.data == dialog.positionData.direction) "1" else "-1"
        }
        10 -> {
            dialog.mMarketManager.getInstrument(
                dialog.positionData.instrument_name
            )
        }
        11 -> {
            dialog.resetInputs()
        }
        12 -> {
            dialog.suppressTextWatcher = true
            Unit
        }
        else -> {
            dialog.suppressTextWatcher = false
            Unit
        }
    }
}
