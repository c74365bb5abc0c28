/*
 * Turns an ROE typed for take profit into a trigger price in tpTriggerEdit through
 * calculateTpPrice, then calls refreshTakeProfit.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Editable
import android.text.TextWatcher

class TpRoeTextWatcher(private val dialog: DemoPositionTPSLDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // TpPriceTextWatcher sets this flag during its own write. Returning here without a refresh
        // breaks the loop between price and ROE.
        if (dialog.isUpdatingTpRoe) return

        // Unlike SlRoeTextWatcher, this keeps a leading minus and passes it to calculateTpPrice.
        val information = s?.toString() ?: ""
        dialog.isUpdatingTpPrice = true
        if (information.isEmpty()) {
            dialog.mBinding.tpTriggerEdit.setText("")
        } else {
            val textInfo = dialog.calculateTpPrice(information)
            // A null price clears the field, and the cursor is then placed at the end of the new
            // text.
            dialog.mBinding.tpTriggerEdit.setText(textInfo ?: "")
            dialog.mBinding.tpTriggerEdit.editText.text?.let {
                dialog.mBinding.tpTriggerEdit.setSelection(it.length)
            }

        }
        dialog.isUpdatingTpPrice = false
        dialog.refreshTakeProfit()
    }

    override fun afterTextChanged(s: Editable?) {}
}
