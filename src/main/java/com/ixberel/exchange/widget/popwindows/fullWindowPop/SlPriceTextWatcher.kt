package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

class SlPriceTextWatcher(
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
        // The ROE field is writing this price; don't write back
        if (dialog.slRoeSyncing) {
            // The preview still refreshes when the ROE side wrote this price.
            dialog.updateSlPreview()
            return
        }
        val t = s?.toString().orEmpty()
        // This flag is held around the write so SlRoeTextWatcher returns early instead of
        // converting back.
        dialog.slPriceSyncing = true
        if (t.isEmpty()) {
            // Clearing the price clears the ROE field too.
            dialog.mBinding.tpHintEdit.setText("")
        } else {
            val roe100 = dialog.roeFromPrice(t)
            // ROE is shown without sign or percent, so "-12.5%" becomes "12.5".
            val display = roe100.removeSuffix("%").removePrefix("-")
            dialog.mBinding.tpHintEdit.setText(display)
            dialog.mBinding.tpHintEdit.setSelection(display.length)
        }
        dialog.slPriceSyncing = false
        dialog.updateSlPreview()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
