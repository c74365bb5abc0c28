/*
 * Watches a profit/loss amount field and calls creator.refreshState on every text change, before
 * the visibility check, so the state also refreshes while the creator is hidden.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ProfitLossCreatorTextWatcher(val creator: ProfitLossOrderCreator) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        creator.refreshState()
        if (creator.visibility == View.VISIBLE) {
            creator.targetEntity?.let { it1 ->
                val inputAmount = p0.toString()

            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {}
}
