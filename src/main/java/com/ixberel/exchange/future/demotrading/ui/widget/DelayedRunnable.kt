/*
 * Shows a SelectItemDropPop of the dialog's dropdownItems under one of two labels chosen by kind,
 * and is posted 200 ms late by HighlightClickListener.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * 带延迟的下拉弹出（用于 percentLabel / priceLabelText）
 */
class DelayedRunnable(
    private val dialog: DemoTradeOpenOrderTpslDialog,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Only 0 takes the percent branch; any other value, such as 1 or 7, opens the price list.
        when (kind) {
            0 -> {
                // binding!! throws if the dialog's binding is already null when this delayed run
                // fires.
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.dropdownItems,
                    dialog.percentSelectedIndex,
                    PercentDropCallback(dialog)
                ).showAt(dialog.binding!!.percentLabel)
            }

            else -> {
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.dropdownItems,
                    dialog.priceSelectedIndex,
                    PriceDropCallback(dialog)
                ).showAt(dialog.binding!!.priceLabelText)
            }
        }
    }
}
