/*
 * Syncs typed leverage to the seek bar. Each edit clears results, caps the value at maxLeverage,
 * moves the bar, refreshes the tier header and re-checks the calculate button.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.utils.NumberUtils

class InputEditWatcher(private val fragment: ProfitLossCalcFragment) : TextWatcher {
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
    ) {}

    override fun afterTextChanged(s: Editable) {

        // Edits made while updatingText is set come from code, so only typing sets userEdited,
        // which blocks the focus-loss reset.
        if (!fragment.updatingText) {
            fragment.userEdited = true
        }
        fragment.resetValues()
        if (s.toString().isNotEmpty()) {
            // 超过最大杠杆时回退为最大杠杆
            if (NumberUtils.isStringGreaterOrEqualInteger(fragment.maxLeverage,s.toString())) {
                fragment.updatingText = true
                fragment.binding!!.leverageSeekBar.setProgress(fragment.maxLeverage.toFloat())
                // setText re-enters this watcher at once; skipping it when the text already equals
                // the maximum stops the nesting there.
                if (s.toString() != fragment.maxLeverage.toString()) {
                    fragment.binding!!.inputEdit.setText(fragment.maxLeverage.toString())
                }
                fragment.updatingText = false
            } else {
                fragment.binding!!.leverageSeekBar.setProgress(s.toString().toFloat())
            }
            // Reads the field rather than s, because capping may have replaced the text.
            fragment.updatePositionText(fragment.binding!!.inputEdit.text.toString().toDouble().toInt())
            fragment.binding!!.inputEdit.setSelection(fragment.binding!!.inputEdit.text.length)
            fragment.updateConfirmButton()
        } else {
            fragment.updateConfirmButton()
        }
    }
}
