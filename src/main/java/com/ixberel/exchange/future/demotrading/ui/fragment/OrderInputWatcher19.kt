/*
 * Refreshes the trade manager on each text change. When the seek bar is not being dragged, it also
 * clears the amount inputs and refreshes the amount display.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class OrderInputWatcher19(val frag: DemoOrderEntryFrg) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        frag.refreshTradeManager()
        // Skip while the seek bar is being dragged
        if (!frag.isVisibleToUser) {
            // OrderSeekChangeListener sets isVisibleToUser on touch start and clears it on stop,
            // so text set while dragging does not clear the amounts.
            frag.clearAmountInputs(false)
            frag.refreshAmountDisplay()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
