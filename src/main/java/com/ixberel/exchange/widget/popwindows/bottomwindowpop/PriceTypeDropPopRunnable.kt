/*
 * Runnable that opens a price-type drop-down under a text view in the take-profit/stop-loss dialog
 * and hands the chosen index to the supplied callbacks through a PriceTypeSelectItemDropPop.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.TextView
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class PriceTypeDropPopRunnable(
    private val anchorView: TextView,
    private val priceInput: PriceEditText,
    private val tpslDialog: TradeTPSLDialog,
    private val indexProvider: () -> Number,
    private val valueProvider: () -> Any?,
    private val onSelectCallback: (Int) -> Unit,
    private val onConfirmCallback: (Int) -> Unit
) : Runnable {
    override fun run() {
        // The index provider is read when the runnable runs, not when it is built, so the list
        // opens at the current selection; toInt truncates non-integer values.
        SelectItemDropPop(
            tpslDialog.requireContext(),
            tpslDialog.priceTypeNames.value,
            indexProvider().toInt(),
            PriceTypeSelectItemDropPop(
                onSelectCallback,
                onConfirmCallback,
                anchorView,
                tpslDialog,
                priceInput,
                valueProvider
            )
        ).showAt(anchorView)
    }
}
