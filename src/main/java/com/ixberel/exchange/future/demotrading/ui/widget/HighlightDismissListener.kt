/*
 * Opens a SelectItemDropPop over the dialog's instruments. The preselected index, the anchor view
 * and the callback are chosen by kind. The constructor's Instrument is passed on to that callback.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

class HighlightDismissListener(
    private val dialog: DemoTradeOpenOrderTpslDialog,
    private val instrument: Instrument,
    private val kind: Int
) : Runnable {
    override fun run() {
        // With kind 0 it uses confirmSelectedIndex, confirmText and ConfirmDropCallback. Any other
        // value uses takeProfitSelectedIndex, takeProfitLabel and TakeProfitDropCallback.
        when (kind) {
            0 -> {
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.instruments,
                    dialog.confirmSelectedIndex,
                    ConfirmDropCallback(dialog, instrument)
                ).showAt(dialog.binding!!.confirmText)
            }

            else -> {
                SelectItemDropPop(
                    dialog.requireContext(),
                    dialog.instruments,
                    dialog.takeProfitSelectedIndex,
                    TakeProfitDropCallback(dialog, instrument)
                ).showAt(dialog.binding!!.takeProfitLabel)
            }
        }
    }
}
