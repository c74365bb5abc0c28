/*
 * Supplies values to the close-position popup by mode. Mode 0 returns a new list holding the
 * capitalized "market" and "limit" labels in that order. Any other mode returns the ColorManager
 * instance for the popup's context.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

// mode 0: price type options, otherwise: the color manager
class ClosePositionOptionsSupplier(private val popup: TradeClosePositionPopNew, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                popup.run {
                    arrayListOf(
                        StringsManager.capitalize("market"),
                        StringsManager.capitalize("limit")
                    )
                }

            }
            else -> {
                ColorManager.getInstance(popup.requireContext())
            }
        }

    }
}
