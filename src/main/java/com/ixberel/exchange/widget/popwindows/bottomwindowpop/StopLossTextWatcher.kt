/*
 * Keeps the dialog in step with each edit of the stop-loss input; only onTextChanged does any
 * work. Every call dereferences dialog.binding, so it must not be null while the watcher fires.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class StopLossTextWatcher(
    private val dialog: EditOpenOrderTpslDialog
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A typed value overrides a checked option in stopLossTypeGroup, so any selection is
        // cleared on every change.
        if (dialog.binding!!.stopLossTypeGroup.checkedRadioButtonId != View.NO_ID) {
            dialog.binding!!.stopLossTypeGroup.clearCheck()
        }

        // Non-empty text shows stopLossIcon and is recalculated; emptied input hides the icon and
        // passes null instead of an empty string.
        if (s.toString().isNotEmpty()) {
            dialog.binding!!.stopLossIcon.visibility = View.VISIBLE
            dialog.calculateSlPrice(s.toString())
        } else {
            dialog.binding!!.stopLossIcon.visibility = View.GONE
            dialog.calculateSlPrice(null)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
