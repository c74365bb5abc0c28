/*
 * Turns an ROE typed for stop loss into a stop-loss price through calculateSlPrice, which is the
 * reverse of SlPriceTextWatcher, and then calls refreshStopLoss.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Editable
import android.text.TextWatcher

class SlRoeTextWatcher(private val dialog: DemoPositionTPSLDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // SlPriceTextWatcher sets this flag during its own write. Returning here, without
        // refreshStopLoss, stops the two watchers from feeding each other.
        if (dialog.isUpdatingSlRoe) return
        // A leading minus is dropped, so "-20" is handled as "20".
        val information = (s?.toString() ?: "").removePrefix("-")
        dialog.isUpdatingSlPrice = true
        if (information.isEmpty()) {
            dialog.mBinding.slPriceEdit.setText("")
        } else {
            val textInfo = dialog.calculateSlPrice(information)
            // A null result from calculateSlPrice clears the field, and the cursor is then moved
            // to the end of the text.
            dialog.mBinding.slPriceEdit.setText(textInfo ?: "")
            dialog.mBinding.slPriceEdit.editText.text?.let {
                dialog.mBinding.slPriceEdit.setSelection(it.length)
            }

        }
        dialog.isUpdatingSlPrice = false
        dialog.refreshStopLoss()
    }

    override fun afterTextChanged(s: Editable?) {}
}
