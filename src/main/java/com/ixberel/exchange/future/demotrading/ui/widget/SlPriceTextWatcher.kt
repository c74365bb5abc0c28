/*
 * Recomputes the stop-loss ROE field when the stop-loss price text changes, and always ends by
 * calling refreshStopLoss. It pairs with SlRoeTextWatcher through the isUpdatingSlPrice and
 * isUpdatingSlRoe flags. Each watcher sets one flag around its own write, so the other watcher
 * returns early instead of writing back.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Editable
import android.text.TextWatcher

class SlPriceTextWatcher(private val dialog: DemoPositionTPSLDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The ROE watcher is writing the price; don't write the ROE back
        if (dialog.isUpdatingSlPrice) {
            dialog.refreshStopLoss()
            return
        }

        val text = s?.toString() ?: ""
        // While this is true, SlRoeTextWatcher returns at once, so the write to tpHintEdit below
        // does not start a price recomputation.
        dialog.isUpdatingSlRoe = true
        if (text.isEmpty()) {
            dialog.mBinding.tpHintEdit.setText("")
        } else {
            val textInfo = dialog.calculateRoe(text)
            // For example, "-12.5%" becomes "12.5", because both the percent sign and the leading
            // minus are dropped.
            val information = textInfo.removeSuffix("%").removePrefix("-")
            dialog.mBinding.tpHintEdit.setText(information)
            dialog.mBinding.tpHintEdit.setSelection(information.length)
        }
        dialog.isUpdatingSlRoe = false
        dialog.refreshStopLoss()
    }

    override fun afterTextChanged(s: Editable?) {}
}
