/*
 * Reacts to each edit of the watched text by clearing the stop-loss type group and forwarding the
 * text to applySlInput, with stopLossIcon shown only while the text is non-empty.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** TextWatcher for TP input */
class TpTextWatcher(private val dialog: CopyTradeOpenOrderTpslDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing happens only when a button is checked, so a typed value and a checked radio
        // button are not left selected together.
        if (dialog.binding!!.stopLossTypeGroup.checkedRadioButtonId != View.NO_ID) {
            dialog.binding!!.stopLossTypeGroup.clearCheck()
        }
        // Empty text passes null rather than an empty string to applySlInput.
        if (s.toString().isNotEmpty()) {
            dialog.binding!!.stopLossIcon.visibility = View.VISIBLE
            dialog.applySlInput(s.toString())
        } else {
            dialog.binding!!.stopLossIcon.visibility = View.GONE
            dialog.applySlInput(null)
        }
    }

}
