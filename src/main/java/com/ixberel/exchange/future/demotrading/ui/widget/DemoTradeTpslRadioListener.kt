/*
 * Reacts to the preset-percentage radio buttons in the TP/SL dialog. Kind 0 drives the stop-loss
 * group and any other kind drives the take-profit group. A pick switches that side to percent if
 * it was in price units. It then writes the preset number into the side's edit box with its text
 * watcher detached, moves the cursor to the end and calls the dialog's input-changed hook itself.
 * The dialog's skip flags let other code clear a group without this listener acting on it, and the
 * next change event clears the flag.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TPSLUnit

/**
 * Holds no state beyond its constructor values, so every read and write goes through the dialog,
 * and kind fixes which side it edits.
 */
class DemoTradeTpslRadioListener(
    val dialog: DemoTradeTPSLDialog,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {

    public override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        when (kind) {
            0 -> {
                // 标记为跳过时只重置标记，不处理本次选中
                if (dialog.skipSlCheckChange) {
                    dialog.skipSlCheckChange = false
                } else {
                    val checkedRadioButton = group.findViewById<View?>(checkedId)
                    val radioButton = checkedRadioButton as? RadioButton
                    // A cleared group reports checkedId -1, which this test drops. A view that is
                    // not a RadioButton (null after the cast) still passes, but an unchecked
                    // button is ignored.
                    if ((radioButton == null ||
                        radioButton.isChecked) &&
                        checkedId != -1
                    ) {
                        // Presets are percentages, so a side in price mode is switched to PERCENT
                        // and its hint shows unitNames[1]. A side already in percent keeps its
                        // label.
                        if (dialog.slUnit == TPSLUnit.PriceUnit) {
                            dialog.slUnit = TPSLUnit.PERCENT
                            dialog.binding!!.slHintText.text =
                                dialog.unitNames[1]
                        }
                        // 设置预设值期间先移除输入监听，结束后再加回
                        dialog.slTextWatcher?.let {
                            dialog.binding!!.slPriceEdit.removeTextWatcher(
                                it
                            )
                        }
                        dialog.binding!!.slPriceEdit.setAcurrency(0)
                        // Ids outside the six presets write nothing, so the box keeps its earlier
                        // text and the steps below run on that. For example, rb_stop_loss_25
                        // writes "25".
                        if (checkedId == R.id.rb_stop_loss_10) {
                            dialog.binding!!.slPriceEdit.setText(
                                "10"
                            )
                        } else if (checkedId == R.id.rb_stop_loss_25) {
                            dialog.binding!!.slPriceEdit.setText(
                                "25"
                            )
                        } else if (checkedId == R.id.rb_stop_loss_50) {
                            dialog.binding!!.slPriceEdit.setText(
                                "50"
                            )
                        } else if (checkedId == R.id.rb_stop_loss_100) {
                            dialog.binding!!.slPriceEdit.setText(
                                "100"
                            )
                        } else if (checkedId == R.id.rb_stop_loss_150) {
                            dialog.binding!!.slPriceEdit.setText(
                                "150"
                            )
                        } else if (checkedId == R.id.rb_stop_loss_200) {
                            dialog.binding!!.slPriceEdit.setText(
                                "200"
                            )
                        }
                        // Reads back what the box now holds rather than the preset string, so the
                        // steps below also cover an id that matched no preset.
                        val slPriceEdit: String? =
                            dialog.binding!!.slPriceEdit.getValue()
                        if (slPriceEdit != null &&
                            slPriceEdit.isNotEmpty() != false
                        ) {
                            // Places the cursor after the last character; for "150" the selection
                            // index is 3.
                            dialog.binding!!.slPriceEdit.setSelection(
                                dialog.binding!!.slPriceEdit.getValue().length
                            )
                            // Called directly because slTextWatcher is detached at this point. An
                            // empty value skips both the cursor move and this call.
                            dialog.onSlInputChanged()
                        }
                        // Added back whether or not text was written, so the watcher is attached
                        // again after every handled event. A null watcher means nothing was
                        // removed or added.
                        dialog.slTextWatcher?.let {
                            dialog.binding!!.slPriceEdit.addTextWatcher(
                                it
                            )
                        }
                    }
                }
            }

            else -> {
                // This branch mirrors the stop-loss one using tpUnit, tpPriceEdit, tpTextWatcher
                // and skipTpCheckChange. A raised flag is lowered and the event is ignored.
                if (dialog.skipTpCheckChange) {
                    dialog.skipTpCheckChange = false
                } else {
                    val checkedRadioButton = group.findViewById<View?>(checkedId)
                    val radioButton = checkedRadioButton as? RadioButton
                    if ((radioButton == null ||
                        radioButton.isChecked) &&
                        checkedId != -1
                    ) {
                        // Same switch to percent as the stop-loss branch, with the label written
                        // to slValueText.
                        if (dialog.tpUnit == TPSLUnit.PriceUnit) {
                            dialog.tpUnit = TPSLUnit.PERCENT
                            dialog.binding!!.slValueText.text =
                                dialog.unitNames[1]
                        }
                        dialog.binding!!.tpPriceEdit.setAcurrency(0)
                        dialog.tpTextWatcher?.let {
                            dialog.binding!!.tpPriceEdit.removeTextWatcher(
                                it
                            )
                        }
                         // For example, rb_take_profit_40 writes "40". Ids outside the six presets
                         // leave the text unchanged.
                         if (checkedId == R.id.rb_take_profit_5) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "5"
                            )
                        } else if (checkedId == R.id.rb_take_profit_10) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "10"
                            )
                        } else if (checkedId == R.id.rb_take_profit_20) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "20"
                            )
                        } else if (checkedId == R.id.rb_take_profit_40) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "40"
                            )
                        } else if (checkedId == R.id.rb_take_profit_50) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "50"
                            )
                        } else if (checkedId == R.id.rb_take_profit_75) {
                            dialog.binding!!.tpPriceEdit.setText(
                                "75"
                            )
                        }
                        val tpPriceEdit: String? =
                            dialog.binding!!.tpPriceEdit.getValue()
                        if (tpPriceEdit != null &&
                            tpPriceEdit.isNotEmpty() != false
                        ) {
                            dialog.binding!!.tpPriceEdit.setSelection(
                                dialog.binding!!.tpPriceEdit.getValue().length
                            )
                            // Direct call, as on the stop-loss side, since tpTextWatcher is
                            // detached here.
                            dialog.onTpInputChanged()
                        }
                        // Attached again on every handled pick, matching the removal above.
                        dialog.tpTextWatcher?.let {
                            dialog.binding!!.tpPriceEdit.addTextWatcher(
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
