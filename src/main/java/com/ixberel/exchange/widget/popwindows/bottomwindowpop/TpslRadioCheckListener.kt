/*
 * Handles preset-percentage taps for the take-profit (type 0) and stop-loss (any other type) radio
 * groups of a copy-trade TP/SL dialog. A tap forces that side's unit to percent and writes the
 * preset number into its input. It then puts the cursor at the end and runs the dialog's notice
 * refresh for that side, with a text watcher detached around the write and reattached after. Each
 * side has a pending-reset flag in the dialog that swallows exactly one callback, letting the
 * dialog change the checked button without applying a preset.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TPSLUnit

class TpslRadioCheckListener(val dialog: CopyTradeTPSLDialog, val type: Int) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            0 -> {
                // 标志位为真时只复位标志，跳过本次回调
                if (dialog.tpResetPending) {
                    dialog.tpResetPending = false
                    return
                }

                // May be null when checkedId is -1, which RadioGroup passes when the check is
                // cleared.
                val radioButton = group.findViewById<View>(checkedId)

                // 只有当checkedId有效且对应的RadioButton处于选中状态时才处理
                if ((radioButton != null && radioButton is RadioButton && !radioButton.isChecked) || checkedId == -1) {
                    return
                }
                // 切换到百分比单位
                if (dialog.tpUnit == TPSLUnit.PriceUnit) {
                    dialog.tpUnit = TPSLUnit.PERCENT
                    dialog.binding.tpPriceValue.text = dialog.unitLabels[1]
                }
                dialog.slTextWatcher?.let { dialog.binding.tpInputValue.removeTextChangedListener(it) }
                dialog.binding.tpInputValue.acurrency = 0
                // Ids outside the six presets leave the input untouched, so the notice refresh
                // below then runs only if the input already held text.
                when (checkedId) {
                    R.id.rb10 -> {
                        dialog.binding.tpInputValue.setText("10")
                    }

                    R.id.rb25 -> {
                        dialog.binding.tpInputValue.setText("25")
                    }

                    R.id.rb50 -> {
                        dialog.binding.tpInputValue.setText("50")
                    }

                    R.id.rb100 -> {
                        dialog.binding.tpInputValue.setText("100")
                    }

                    R.id.rb150 -> {
                        dialog.binding.tpInputValue.setText("150")
                    }

                    R.id.rb200 -> {
                        dialog.binding.tpInputValue.setText("200")
                    }
                }

                if (!dialog.binding.tpInputValue.value.isNullOrEmpty()) {
                    // 确保光标位于末尾，手动触发一次校验与提示
                    dialog.binding.tpInputValue.setSelection(dialog.binding.tpInputValue.value.length)
                    dialog.refreshTpNotice()
                }
                // Reattached after the write so later typing is watched again; a null watcher
                // means nothing is removed or added.
                dialog.slTextWatcher?.let { dialog.binding.tpInputValue.addTextChangedListener(it) }
            }

            else -> {
                // 标志位为真时只复位标志，跳过本次回调
                if (dialog.slResetPending) {
                    dialog.slResetPending = false
                    return
                }

                val radioButton = group.findViewById<View>(checkedId)

                // 只有当checkedId有效且对应的RadioButton处于选中状态时才处理
                if ((radioButton != null && radioButton is RadioButton && !radioButton.isChecked) || checkedId == -1) {
                    return
                }
                // 切换到百分比单位
                if (dialog.slUnit == TPSLUnit.PriceUnit) {
                    dialog.slUnit = TPSLUnit.PERCENT
                    dialog.binding.slPriceValue.text = dialog.unitLabels[1]
                }
                dialog.binding.slInputValue.acurrency = 0
                // 移除TextWatcher，避免设置输入值时触发校验
                dialog.tpTextWatcher?.let { dialog.binding.slInputValue.removeTextChangedListener(it) }
                // Follows the same pattern as the take-profit side, with stop-loss presets 5, 10,
                // 20, 40, 50 and 75.
                when (checkedId) {
                    R.id.rb5 -> {
                        dialog.binding.slInputValue.setText("5")
                    }

                    R.id.rb10sl -> {
                        dialog.binding.slInputValue.setText("10")
                    }

                    R.id.rb20 -> {
                        dialog.binding.slInputValue.setText("20")
                    }

                    R.id.rb40 -> {
                        dialog.binding.slInputValue.setText("40")
                    }

                    R.id.rb50sl -> {
                        dialog.binding.slInputValue.setText("50")
                    }

                    R.id.rb75 -> {
                        dialog.binding.slInputValue.setText("75")
                    }
                }
                if (!dialog.binding.slInputValue.value.isNullOrEmpty()) {
                    dialog.binding.slInputValue.setSelection(dialog.binding.slInputValue.value.length)
                    // 手动触发一次校验
                    dialog.refreshSlNotice()
                }
                dialog.tpTextWatcher?.let { dialog.binding.slInputValue.addTextChangedListener(it) }
            }

        }

    }
}
