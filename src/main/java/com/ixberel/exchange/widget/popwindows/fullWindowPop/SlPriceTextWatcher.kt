/*
 * Turns a typed stop-loss trigger price into a ROE and writes it into tpHintEdit, in both the copy
 * and the Perp dialog. Each dialog has a pair of flags. This watcher raises its own flag around
 * its write so the ROE watcher ignores that change. It returns early, after only a refresh, while
 * the ROE watcher's flag shows that it is the one writing this price.
 */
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
            dialog.updateSlPreview()
            return
        }
        val t = s?.toString().orEmpty()
        dialog.slPriceSyncing = true
        // Clearing the price also clears the ROE, without converting an empty value.
        if (t.isEmpty()) {
            dialog.mBinding.tpHintEdit.setText("")
        } else {
            val roe100 = dialog.roeFromPrice(t)
            // The sign and the % are removed, so a ROE of "-12.5%" shows as 12.5, and the ROE
            // field holds only the size of the value.
            val display = roe100.removeSuffix("%").removePrefix("-")
            dialog.mBinding.tpHintEdit.setText(display)
            dialog.mBinding.tpHintEdit.setSelection(display.length)
        }
        // The flag is cleared before the refresh, so later typing in the ROE field is converted
        // again.
        dialog.slPriceSyncing = false
        dialog.updateSlPreview()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}


/** Mirrors [TpPriceTextWatcher] for the stop-loss trigger price row. */
internal class PerpSlPriceTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (dialog.slPriceUpdatingFromRoe) {
            dialog.syncSlFields()
            return
        }
        val priceStr = s?.toString().orEmpty()
        dialog.slRoeUpdatingFromPrice = true
        if (priceStr.isEmpty()) {
            dialog.mBinding.tpHintEdit.setText("")
        } else {
            val roe = dialog.toRoeDisplay(priceStr).removeSuffix("%").removePrefix("-")
            dialog.mBinding.tpHintEdit.setText(roe)
            dialog.mBinding.tpHintEdit.setSelection(roe.length)
        }
        dialog.slRoeUpdatingFromPrice = false
        dialog.syncSlFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
