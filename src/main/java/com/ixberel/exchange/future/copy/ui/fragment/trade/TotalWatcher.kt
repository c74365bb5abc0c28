/*
 * Keeps the entry form current as the total text changes, refreshing order info on each change and
 * updating minimum amounts once the edit is applied.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.text.Editable
import android.text.TextWatcher

class TotalWatcher(val frg: TeacherOrderEntryFrg) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        frg.refreshOrderInfo()
    }

    override fun afterTextChanged(s: Editable?) {
        frg.updateMinAmounts()
    }
}
