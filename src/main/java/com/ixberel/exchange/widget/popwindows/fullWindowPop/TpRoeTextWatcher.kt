/*
 * Turns a typed take-profit ROE into a trigger price, written to tpPriceEdit in the copy dialog or
 * tpTriggerEdit in the Perp dialog. A null result clears that field. The input keeps any minus
 * sign, unlike in the stop-loss ROE watcher, so negative values reach the conversion. The watcher
 * returns at once while the price watcher is writing, and holds its own flag during its own write.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

class TpRoeTextWatcher(
    private val dialog: CopyPositionTPSLDialog
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The price field is writing this ROE; don't write back
        if (dialog.tpPriceSyncing) return
        val roe = s?.toString().orEmpty()
        dialog.tpRoeSyncing = true
        // An empty ROE clears the price without calling the conversion.
        if (roe.isEmpty()) {
            dialog.mBinding.tpPriceEdit.setText("")
        } else {
            val price = dialog.priceFromRoeTp(roe)
            dialog.mBinding.tpPriceEdit.setText(price ?: "")
            dialog.mBinding.tpPriceEdit.editText.text?.let { editable ->
                dialog.mBinding.tpPriceEdit.setSelection(editable.length)
            }
        }
        // The flag is reset before the refresh, so the next price the user types is converted as
        // normal.
        dialog.tpRoeSyncing = false
        dialog.updateTpPreview()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}


/**
 * TP ROE(%) 输入 watcher：以 `tpPriceUpdatingFromRoe` 标记，将反推价写入 `tpTriggerEdit`，再调用 `syncTpFields()`。
 */
internal class PerpTpRoeTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (dialog.tpRoeUpdatingFromPrice) return
        val roePct = s?.toString().orEmpty()
        dialog.tpPriceUpdatingFromRoe = true
        if (roePct.isEmpty()) {
            dialog.mBinding.tpTriggerEdit.setText("")
        } else {
            val price = dialog.toTpPriceDisplay(roePct)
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
