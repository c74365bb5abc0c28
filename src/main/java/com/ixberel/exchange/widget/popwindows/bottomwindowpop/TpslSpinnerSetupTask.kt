/*
 * Opens one of four SelectItemDropPop menus for the copy-trade TP/SL dialog, chosen by kind; each
 * menu preselects the dialog's stored index and hands the choice to its own callback. Kinds 0 and
 * 2 list hintLabels for the stop-loss and take-profit units, while kind 1 and any other value list
 * priceTypeLabels for the take-profit and stop-loss price types.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpslSpinnerSetupTask(private val dialog: CopyTradeTPSLDialog, private val kind: Int) : Runnable {
    /**
     * The binding is read with !!, so run must execute while the dialog's view binding is set.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val pop = SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.hintLabels,
                    dialog.slUnitIndex,
                    SlUnitSpinnerCallback(dialog)
                )
                // Each menu is anchored to a different view of the binding; the stop-loss unit
                // menu drops from slValueText.
                pop.showAt(dialog.binding!!.slValueText)
            }

            1 -> {
                val pop = SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.priceTypeLabels,
                    dialog.tpPriceTypeIndex,
                    TpPriceTypeSelectorCallback(dialog)
                )
                pop.showAt(dialog.binding!!.tpHintText)
            }

            2 -> {
                val pop = SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.hintLabels,
                    dialog.tpUnitIndex,
                    TpUnitSpinnerCallback(dialog)
                )
                pop.showAt(dialog.binding!!.slHintText)
            }

            else -> {
                // Any kind other than 0, 1 or 2 opens the stop-loss price-type menu anchored at
                // tpValueText.
                val pop = SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.priceTypeLabels,
                    dialog.slPriceTypeIndex,
                    SlPriceTypeSelectorCallback(dialog)
                )
                pop.showAt(dialog.binding!!.tpValueText)
            }
        }
    }
}
