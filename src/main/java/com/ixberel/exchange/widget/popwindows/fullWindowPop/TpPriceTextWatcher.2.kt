package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher

/**
 * 止盈价格输入 watcher：根据价格换算 ROE（去掉 %）写入 `slTriggerEdit`，再调用 `syncTpFields()`。
 */
internal class TpPriceTextWatcher(
    private val dialog: PerpPositionTPSLDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The price was written by TpRoeTextWatcher, so ROE is not recomputed; only the fields are
        // synced.
        if (dialog.tpPriceUpdatingFromRoe) {
            dialog.syncTpFields()
            return
        }
        val priceStr = s?.toString().orEmpty()
        // While this flag is true TpRoeTextWatcher returns at once, so this ROE write does not
        // loop back.
        dialog.tpRoeUpdatingFromPrice = true
        if (priceStr.isEmpty()) {
            dialog.mBinding.slTriggerEdit.setText("")
        } else {
            // Only the percent sign is removed; unlike the SL row, a minus is kept.
            val roe = dialog.toRoeDisplay(priceStr).removeSuffix("%")
            dialog.mBinding.slTriggerEdit.setText(roe)
            dialog.mBinding.slTriggerEdit.setSelection(roe.length)
        }
        dialog.tpRoeUpdatingFromPrice = false
        dialog.syncTpFields()
    }

    override fun afterTextChanged(s: Editable?) {}
}
