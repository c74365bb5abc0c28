/*
 * Runnable that opens a unit drop-down for a take-profit/stop-loss price input. It uses the
 * dialog's price type labels and a UnitSpinnerSelectItemDropPop, which also gets a
 * selection-changed callback and an optional radio group.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.RadioGroup
import android.widget.TextView
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class TpslUnitDropPopRunnable(
    private val radioGroup: RadioGroup?,
    private val anchorView: TextView,
    private val priceInput: PriceEditText,
    private val tpslDialog: TradeTPSLDialog,
    private val indexProvider: () -> Number,
    private val valueProvider: () -> Any?,
    private val onSelectCallback: (Int) -> Unit,
    private val onConfirmCallback: (Int) -> Unit,
    private val onSelectionChanged: (Int) -> Unit
) : Runnable {
    override fun run() {
        // The starting index comes from indexProvider at run time and is cut to an Int; radioGroup
        // may be null and is passed on unchanged.
        val testDrop = SelectItemDropPop(
            tpslDialog.requireContext(),
            tpslDialog.priceTypeLabels,
            indexProvider().toInt(),
            UnitSpinnerSelectItemDropPop(
                onSelectCallback,
                onConfirmCallback,
                anchorView,
                tpslDialog,
                priceInput,
                valueProvider,
                onSelectionChanged,
                radioGroup
            )
        )
        testDrop.showAt(anchorView)
    }
}
