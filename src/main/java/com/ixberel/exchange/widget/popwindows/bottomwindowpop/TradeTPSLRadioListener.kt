/*
 * Handles a shortcut radio group in TradeTPSLDialog by writing a fixed percentage into the
 * stop-loss input when caseId is 0 and into the take-profit input otherwise. Both branches consume
 * a pending skip flag, switch the unit to percent, detach the text watcher, write the text, move
 * the cursor, refresh the preview and reattach the watcher. Because every step goes through
 * binding!!, binding must be non-null whenever a change fires.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ixberel.exchange.baseConfig.TPSLUnit

// Percentage shortcuts of TradeTPSLDialog: case 0 fills the stop-loss input, otherwise the take-profit input
class TradeTPSLRadioListener(val dialog: TradeTPSLDialog, val caseId: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (caseId) {
            0 -> {
                // A set skip flag swallows exactly one change event and is then cleared, so that
                // event leaves the input untouched whatever its source.
                if (dialog.skipSlCheckedChange) {
                    dialog.skipSlCheckedChange = false
                } else {
                    val view = group.findViewById<View>(checkedId)
                    // Runs only for a real check: -1, which RadioGroup sends when cleared, is
                    // ignored, as is an event whose RadioButton is not checked.
                    if ((view == null || view !is RadioButton || view.isChecked) && checkedId != -1) {
                        // A shortcut value is a percentage, so a price unit is switched to PERCENT
                        // and its label set to unitLabels[1].
                        if (dialog.slUnit == TPSLUnit.PriceUnit) {
                            dialog.slUnit = TPSLUnit.PERCENT
                            dialog.binding!!.slUnitText.setText(dialog.unitLabels[1] as CharSequence)
                        }
                        // The watcher is detached while the text is set, so it does not react to
                        // this write. updateSlPreview is called directly instead, and the watcher
                        // is reattached at the end.
                        dialog.slTextWatcher?.let { dialog.binding!!.slInput.removeWatcher(it) }
                        dialog.binding!!.slInput.setAcurrency(0)
                        // A checked id that matches none of these leaves the input text as it was.
                        when (checkedId) {
                            2131365752 -> dialog.binding!!.slInput.setText("10")
                            2131365756 -> dialog.binding!!.slInput.setText("25")
                            2131365757 -> dialog.binding!!.slInput.setText("50")
                            2131365753 -> dialog.binding!!.slInput.setText("100")
                            2131365754 -> dialog.binding!!.slInput.setText("150")
                            2131365755 -> dialog.binding!!.slInput.setText("200")
                        }
                        val value = dialog.binding!!.slInput.value
                        // With an empty value the cursor is not moved and no preview is computed.
                        if (!value.isNullOrEmpty()) {
                            dialog.binding!!.slInput.setSelection(dialog.binding!!.slInput.value!!.length)
                            dialog.updateSlPreview()
                        }
                        dialog.slTextWatcher?.let { dialog.binding!!.slInput.addWatcher(it) }
                    }
                }
            }
            else -> {
                // Same flow as the stop-loss branch, using the take-profit skip flag, unit,
                // watcher, input and preview.
                if (dialog.skipTpCheckedChange) {
                    dialog.skipTpCheckedChange = false
                } else {
                    val view = group.findViewById<View>(checkedId)
                    if ((view == null || view !is RadioButton || view.isChecked) && checkedId != -1) {
                        if (dialog.tpUnit == TPSLUnit.PriceUnit) {
                            dialog.tpUnit = TPSLUnit.PERCENT
                            dialog.binding!!.tpUnitText.setText(dialog.unitLabels[1] as CharSequence)
                        }
                        dialog.binding!!.tpInput.setAcurrency(0)
                        dialog.tpTextWatcher?.let { dialog.binding!!.tpInput.removeWatcher(it) }
                        when (checkedId) {
                            2131365327 -> dialog.binding!!.tpInput.setText("5")
                            2131365324 -> dialog.binding!!.tpInput.setText("10")
                            2131365325 -> dialog.binding!!.tpInput.setText("20")
                            2131365326 -> dialog.binding!!.tpInput.setText("40")
                            2131365328 -> dialog.binding!!.tpInput.setText("50")
                            2131365329 -> dialog.binding!!.tpInput.setText("75")
                        }
                        val value = dialog.binding!!.tpInput.value
                        if (!value.isNullOrEmpty()) {
                            dialog.binding!!.tpInput.setSelection(dialog.binding!!.tpInput.value!!.length)
                            dialog.updateTpPreview()
                        }
                        dialog.tpTextWatcher?.let { dialog.binding!!.tpInput.addWatcher(it) }
                    }
                }
            }
        }
    }
}
