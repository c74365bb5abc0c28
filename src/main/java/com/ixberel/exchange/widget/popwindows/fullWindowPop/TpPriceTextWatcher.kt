/*
 * Turns a typed take-profit trigger price into a ROE for both dialogs. The ROE goes into tpRoeEdit
 * in the copy dialog and slTriggerEdit in the Perp dialog, with the cursor moved to its end.
 * Unlike the stop-loss side, only the % is removed, so a negative ROE keeps its minus sign. The
 * flags work as in SlPriceTextWatcher: this watcher holds its own flag around the write, and a
 * change that comes from the ROE watcher only refreshes.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

class TpPriceTextWatcher(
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
        if (dialog.tpRoeSyncing) {
            dialog.updateTpPreview()
            return
        }
        val t = s?.toString().orEmpty()
        dialog.tpPriceSyncing = true
        if (t.isEmpty()) {
            dialog.mBinding.tpRoeEdit.setText("")
        } else {
            // For example, "15.2%" becomes "15.2" and "-3%" becomes "-3".
            val roe100 = dialog.roeFromPrice(t).removeSuffix("%")
            dialog.mBinding.tpRoeEdit.setText(roe100)
            dialog.mBinding.tpRoeEdit.setSelection(roe100.length)
        }
        dialog.tpPriceSyncing = false
        dialog.updateTpPreview()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}


/**
 * 止盈价格输入 watcher：根据价格换算 ROE（去掉 %）写入 `slTriggerEdit`，再调用 `syncTpFields()`。
 */
internal class PerpTpPriceTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (dialog.tpPriceUpdatingFromRoe) {
            dialog.syncTpFields()
            return
        }
        val priceStr = s?.toString().orEmpty()
        dialog.tpRoeUpdatingFromPrice = true
        if (priceStr.isEmpty()) {
            dialog.mBinding.slTriggerEdit.setText("")
        } else {
            val roe = dialog.toRoeDisplay(priceStr).removeSuffix("%")
            dialog.mBinding.slTriggerEdit.setText(roe)
            dialog.mBinding.slTriggerEdit.setSelection(roe.length)
        }
        dialog.tpRoeUpdatingFromPrice = false
        dialog.syncTpFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
