package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

/**
 * TP ROE(%) 输入 watcher：以 `tpPriceUpdatingFromRoe` 标记，将反推价写入 `tpTriggerEdit`，再调用 `syncTpFields()`。
 */
internal class TpRoeTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Writes made by TpPriceTextWatcher are ignored, which breaks the price and ROE loop.
        if (dialog.tpRoeUpdatingFromPrice) return
        val roePct = s?.toString().orEmpty()
        // Raised so TpPriceTextWatcher only syncs when the price below is written.
        dialog.tpPriceUpdatingFromRoe = true
        if (roePct.isEmpty()) {
            dialog.mBinding.tpTriggerEdit.setText("")
        } else {
            val price = dialog.toTpPriceDisplay(roePct)
            // A null conversion clears the price field.
            dialog.mBinding.tpTriggerEdit.setText(price ?: "")
            dialog.mBinding.tpTriggerEdit.editText.text?.let { text ->
                dialog.mBinding.tpTriggerEdit.setSelection(text.length)
            }
        }
        dialog.tpPriceUpdatingFromRoe = false
        dialog.syncTpFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
