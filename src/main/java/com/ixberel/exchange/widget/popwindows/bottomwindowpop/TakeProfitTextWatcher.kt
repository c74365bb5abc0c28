/*
 * Mirrors the stop-loss watcher for the take-profit input. Each edit clears any checked
 * takeProfitTypeGroup option, toggles takeProfitIcon, and hands the text to calculateTpPrice.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class TakeProfitTextWatcher(
    private val dialog: EditOpenOrderTpslDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (dialog.binding!!.takeProfitTypeGroup.checkedRadioButtonId != View.NO_ID) {
            dialog.binding!!.takeProfitTypeGroup.clearCheck()
        }
        // Empty text hides the icon and passes null rather than an empty string, so
        // calculateTpPrice sees no value.
        if (s.toString().isNotEmpty()) {
            dialog.binding!!.takeProfitIcon.visibility = View.VISIBLE
            dialog.calculateTpPrice(s.toString())
        } else {
            dialog.binding!!.takeProfitIcon.visibility = View.GONE
            dialog.calculateTpPrice(null)
        }

    }

    override fun afterTextChanged(s: Editable) {
    }

}
