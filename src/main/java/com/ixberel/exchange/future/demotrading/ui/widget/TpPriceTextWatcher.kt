/*
 * Does for take profit what SlPriceTextWatcher does for stop loss. A changed take-profit price
 * produces a new ROE in slTriggerEdit, guarded by isUpdatingTpRoe, and refreshTakeProfit is called
 * on every path.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Editable
import android.text.TextWatcher

class TpPriceTextWatcher( private val dialog: DemoPositionTPSLDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The ROE watcher is writing the price; don't write the ROE back
        if (dialog.isUpdatingTpPrice) {
            dialog.refreshTakeProfit()
            return
        }

        val text = s?.toString() ?: ""
        // While this is true, TpRoeTextWatcher returns at once, so this write is not turned back
        // into a price.
        dialog.isUpdatingTpRoe = true
        if (text.isEmpty()) {
            dialog.mBinding.slTriggerEdit.setText("")
        } else {
            val textInfo = dialog.calculateRoe(text)
            // Only the percent sign is stripped and the sign stays, so "-8%" becomes "-8"; the
            // stop-loss side drops the minus as well.
            val information = textInfo.removeSuffix("%")
            dialog.mBinding.slTriggerEdit.setText(information)
            dialog.mBinding.slTriggerEdit.setSelection(information.length)
        }
        dialog.isUpdatingTpRoe = false
        dialog.refreshTakeProfit()
    }

    override fun afterTextChanged(s: Editable?) {}
}
