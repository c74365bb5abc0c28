/*
 * Reacts to checks on the preset radio buttons of the demo TP/SL dialog, with kind choosing which
 * group it serves. A pick switches the related unit from price to percent and writes the preset
 * into the matching input while the TextWatcher is detached. The dialog then recomputes from the
 * new value. Ignore flags on the dialog let one check change pass without effect.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ixberel.exchange.R

class TpslRadioCheckListener(
    private val dialog: DemoTradeOpenOrderTpslDialog,
    private val watcher: TextWatcher,
    private val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        ras: RadioGroup?,
        checkedId: Int,
    ) {
        when (kind) {
            0 -> {
                // 标记为忽略时跳过本次回调并复位标记
                if (dialog.ignoreTpCheck) {
                    dialog.ignoreTpCheck = false
                    return
                }
                val btnTmp = ras?.findViewById<View>(checkedId)
                // 未选中的按钮不处理
                if (btnTmp is RadioButton && !btnTmp.isChecked) return
                if (checkedId != -1) {
                    // Presets are percentages, so a price unit is switched to PERCENT and the
                    // label shows unitLabels[1].
                    if (dialog.takeProfitUnit == DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit) {
                        dialog.takeProfitUnit = DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT
                        dialog.binding!!.confirmText.setText(dialog.unitLabels[1])
                    }
                    val input = dialog.binding!!.stopLossInput
                    // The watcher is removed so setText does not trigger it, and it is added back
                    // on every path past this point, even when the value is empty.
                    input.removeTextWatcher(watcher)
                    input.setAcurrency(0)
                    // An id not listed leaves the text unchanged, and the current value, if any,
                    // is still passed on.
                    when (checkedId) {
                        R.id.sl_10 -> input.setText("10")
                        R.id.sl_25 -> input.setText("25")
                        R.id.sl_50 -> input.setText("50")
                        R.id.sl_100 -> input.setText("100")
                        R.id.sl_150 -> input.setText("150")
                        R.id.sl_200 -> input.setText("200")
                    }
                    val value = input.value
                    if (!value.isNullOrEmpty()) {
                        // The cursor moves to the end of the preset text before the dialog
                        // recomputes.
                        input.setSelection(input.value.length)
                        dialog.updateTakeProfit(input.value)
                    }
                    input.addTextWatcher(watcher)
                }
            }

            else -> {
                // Same flow as kind 0 for the other group, using takeProfitInput, the tp_ ids and
                // updateStopLoss.
                if (dialog.ignoreSlCheck) {
                    dialog.ignoreSlCheck = false
                    return
                }
                val btnTmp = ras?.findViewById<View>(checkedId)
                if (btnTmp is RadioButton && !btnTmp.isChecked) return
                if (checkedId != -1) {
                    if (dialog.stopLossUnit == DemoTradeOpenOrderTpslDialog.TPSLUnit.PriceUnit) {
                        dialog.stopLossUnit = DemoTradeOpenOrderTpslDialog.TPSLUnit.PERCENT
                        dialog.binding!!.takeProfitLabel.setText(dialog.unitLabels[1])
                    }
                    val input = dialog.binding!!.takeProfitInput
                    input.removeTextWatcher(watcher)
                    input.setAcurrency(0)
                    when (checkedId) {
                        R.id.tp_5 -> input.setText("5")
                        R.id.tp_10 -> input.setText("10")
                        R.id.tp_20 -> input.setText("20")
                        R.id.tp_40 -> input.setText("40")
                        R.id.tp_50 -> input.setText("50")
                        R.id.tp_75 -> input.setText("75")
                    }
                    val value = input.value
                    if (!value.isNullOrEmpty()) {
                        input.setSelection(input.value.length)
                        dialog.updateStopLoss(input.value)
                    }
                    input.addTextWatcher(watcher)
                }
            }
        }
    }
}
