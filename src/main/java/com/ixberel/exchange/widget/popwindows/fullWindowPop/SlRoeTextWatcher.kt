/*
 * Works the other way for the stop-loss pair: a typed ROE percent becomes a trigger price written
 * into slPriceEdit, in the copy and Perp dialogs alike. A leading minus is dropped before
 * conversion, to match the unsigned value the price watcher writes. While the price watcher is
 * writing this field, the change is ignored. Otherwise this watcher raises its own flag, so the
 * price watcher only refreshes and does not write back.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

class SlRoeTextWatcher(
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
        if (dialog.slPriceSyncing) return
        val roe = s?.toString().orEmpty().removePrefix("-")
        dialog.slRoeSyncing = true
        if (roe.isEmpty()) {
            dialog.mBinding.slPriceEdit.setText("")
        } else {
            val price = dialog.priceFromRoeSl(roe)
            // A null price from the conversion empties the price field instead of leaving the old
            // value, and the cursor then moves to the end of the new text.
            dialog.mBinding.slPriceEdit.setText(price ?: "")
            dialog.mBinding.slPriceEdit.editText.text?.let { editable ->
                dialog.mBinding.slPriceEdit.setSelection(editable.length)
            }
        }
        dialog.slRoeSyncing = false
        dialog.updateSlPreview()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}


/**
 * SL ROE(%) 输入 watcher：以 `slPriceUpdatingFromRoe` 标记，将反推价写入 `slPriceEdit`，再调用 `syncSlFields()`。
 */
internal class PerpSlRoeTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (dialog.slRoeUpdatingFromPrice) return
        val raw = s?.toString().orEmpty()
        val pctStr = raw.removePrefix("-")
        dialog.slPriceUpdatingFromRoe = true
        if (pctStr.isEmpty()) {
            dialog.mBinding.slPriceEdit.setText("")
        } else {
            val price = dialog.toSlPriceDisplay(pctStr)
            dialog.mBinding.slPriceEdit.setText(price ?: "")
            dialog.mBinding.slPriceEdit.editText.text?.let { text ->
                dialog.mBinding.slPriceEdit.setSelection(text.length)
            }
        }
        dialog.slPriceUpdatingFromRoe = false
        dialog.syncSlFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
