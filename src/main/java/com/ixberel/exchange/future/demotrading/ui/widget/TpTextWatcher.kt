/*
 * Watches a price box of the open-order TP/SL dialog. Each change unchecks stopLossTypeGroup.
 * Non-empty text shows stopLossIcon and goes to onTpPriceChanged, while an empty box hides the
 * icon and passes null.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class TpTextWatcher  (val dialog: DemoTradeOpenOrderTpslDialog): TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Editing the box drops any preset picked in stopLossTypeGroup; -1 means none is picked,
        // so no clear is made.
        if (dialog.binding!!.stopLossTypeGroup.checkedRadioButtonId != -1) {
            dialog.binding!!.stopLossTypeGroup.clearCheck()
        }
        if (s.toString().isNotEmpty()) {
            dialog.binding!!.stopLossIcon.visibility = View.VISIBLE
            dialog.onTpPriceChanged(s.toString())
        } else {
            dialog.binding!!.stopLossIcon.visibility = View.GONE
            dialog.onTpPriceChanged(null)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
