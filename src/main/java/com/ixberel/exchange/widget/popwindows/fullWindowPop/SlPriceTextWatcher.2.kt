package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

/** Mirrors [TpPriceTextWatcher] for the stop-loss trigger price row. */
internal class SlPriceTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This change came from the ROE watcher, so ROE is not recomputed, but the fields are
        // still synced.
        if (dialog.slPriceUpdatingFromRoe) {
            dialog.syncSlFields()
            return
        }
        val priceStr = s?.toString().orEmpty()
        // While this flag is true SlRoeTextWatcher returns at once, so the ROE written below is
        // not turned back into a price.
        dialog.slRoeUpdatingFromPrice = true
        if (priceStr.isEmpty()) {
            dialog.mBinding.tpHintEdit.setText("")
        } else {
            // Both the percent sign and a leading minus are stripped.
            val roe = dialog.toRoeDisplay(priceStr).removeSuffix("%").removePrefix("-")
            dialog.mBinding.tpHintEdit.setText(roe)
            dialog.mBinding.tpHintEdit.setSelection(roe.length)
        }
        dialog.slRoeUpdatingFromPrice = false
        dialog.syncSlFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
