/*
 * Runs one of four click callbacks for the copy-trade take-profit/stop-loss dialog, chosen by
 * action; every branch first hides the soft keyboard through OrderDetailUtils using anchorView and
 * the dialog's activity. Codes 0 and 1 clear the stop-loss and take-profit inputs, and code 2 and
 * every other code post a HighlightDismissListener to a label.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils

/**
 * Click callbacks of [CopyTradeOpenOrderTpslDialog]; each hides the keyboard first.
 */
class CopyTradeOpenOrderTpslActions(
    @JvmField val dialog: CopyTradeOpenOrderTpslDialog,
    @JvmField val anchorView: View,
    @JvmField val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val view = anchorView
        val dialog = this.dialog
        when (action) {
            0 -> {
                val activity = dialog.requireActivity()
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", activity)
                // tpslBinding!! throws a NullPointerException if the binding is null when the
                // click arrives.
                dialog.tpslBinding!!.stopLossInput.setText("")
            }
            1 -> {
                val activity = dialog.requireActivity()
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", activity)
                dialog.tpslBinding!!.takeProfitInput.setText("")
            }
            2 -> {
                val activity = dialog.requireActivity()
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", activity)
                // postDelayed queues the listener on the label's thread to run at least 200 ms
                // later, after this callback has returned; the listener gets argument 1 here and 0
                // in the fallback branch.
                dialog.tpslBinding!!.percentLabel.postDelayed(HighlightDismissListener(dialog, 1), 200L)
            }
            else -> {
                val activity = dialog.requireActivity()
                OrderDetailUtils.hideKeyboard(view, "getWindowToken(...)", activity)
                dialog.tpslBinding!!.priceLabelText.postDelayed(HighlightDismissListener(dialog, 0), 200L)
            }
        }
    }
}
