/*
 * Reacts to each edit of the watched text by clearing the take-profit type group and forwarding
 * the text to applyTpInput, with takeProfitIcon shown only while the text is non-empty.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** TextWatcher for SL input */
class SlTextWatcher(private val dialog: CopyTradeOpenOrderTpslDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing happens only when a button is checked, so a typed value and a checked radio
        // button are not left selected together.
        if (dialog.binding!!.takeProfitTypeGroup.checkedRadioButtonId != View.NO_ID) {
            dialog.binding!!.takeProfitTypeGroup.clearCheck()
        }

        // Empty text passes null rather than an empty string to applyTpInput.
        if (s.toString().isNotEmpty()) {
            dialog.binding!!.takeProfitIcon.visibility = View.VISIBLE
            dialog.applyTpInput(s.toString())
        } else {
            dialog.binding!!.takeProfitIcon.visibility = View.GONE
            dialog.applyTpInput(null)
        }
    }
}
