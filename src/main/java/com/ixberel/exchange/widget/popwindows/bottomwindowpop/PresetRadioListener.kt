/*
 * Handles preset checks for the TP/SL inputs of two dialogs. Modes 0 and 1 work on
 * CopyTradeOpenOrderTpslDialog, and every other mode on EditOpenOrderTpslDialog. Mode 0 and any
 * mode above 2 use the sl flag, slUnit, takeProfitLabel and takeProfitInput, while modes 1 and 2
 * use the tp counterparts with confirmText and stopLossInput. Each branch switches a price unit to
 * percent, detaches the watcher, writes the preset, passes the value to the dialog's change
 * handler and reattaches the watcher. The watcher must be of the class each branch casts it to, or
 * the cast throws.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.TPSLUnit
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment

/**
 * Fills a TP/SL input with the percentage of the checked preset button.
 * A check change that the dialog makes itself is flagged beforehand and skipped once.
 */
class PresetRadioListener(
    val fragment: DialogFragment,
    val watcher: TextWatcher,
    val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(mode){
            0->{
                val f = (fragment as CopyTradeOpenOrderTpslDialog)
                // The flag is cleared on the event it skips, so it has to be set again before each
                // programmatic check change that should be ignored.
                if(f.ignoreSlRadioChange){
                    f.ignoreSlRadioChange = false
                }else{
                    val button = group?.findViewById<View>(checkedId)
                    // Stops unless the view behind checkedId is a checked RadioButton; a null view
                    // or a non-RadioButton view passes this test.
                    if(button!=null && button is RadioButton && !button.isChecked) return

                    // RadioGroup reports -1 after clearCheck(), so clearing the group leaves the
                    // input unchanged.
                    if(checkedId == -1) return

                    // Presets are percentages, so a price unit is switched to PERCENT and the unit
                    // label is set to unitLabels[1] to match it.
                    if(f.slUnit == TPSLUnit.PriceUnit){
                        f.slUnit = TPSLUnit.PERCENT
                        f.binding!!.takeProfitLabel.text = f.unitLabels[1]
                    }
                    // Detaching the watcher means the setText below does not reach it; the early
                    // returns come before this line, so no path leaves the watcher detached.
                    f.binding!!.takeProfitInput.removeTextWatcher(watcher as CopyTradeOpenOrderTpslSlTextWatcher)
                    f.binding!!.takeProfitInput.acurrency = 0
                    // Each listed button id maps to one fixed value; for example, the first id
                    // gives "5". An unlisted id leaves the earlier text in the input.
                    if(checkedId == 2131365319){
                        f.binding!!.takeProfitInput.setText("5")
                    }else if(checkedId == 2131365316){
                        f.binding!!.takeProfitInput.setText("10")
                    }else if(checkedId == 2131365317){
                        f.binding!!.takeProfitInput.setText("20")
                    }else if(checkedId == 2131365318){
                        f.binding!!.takeProfitInput.setText("40")
                    }else if(checkedId == 2131365320){
                        f.binding!!.takeProfitInput.setText("50")
                    }else if(checkedId == 2131365321){
                        f.binding!!.takeProfitInput.setText("75")
                    }

                    // With non-empty text, the caret moves to the end and the value goes straight
                    // to onSlInputChanged, because the detached watcher saw no change.
                    if(! f.binding!!.takeProfitInput.value.isNullOrEmpty()) {
                        f.binding!!.takeProfitInput.setSelection(f.binding!!.takeProfitInput.value.length)
                        f.onSlInputChanged(f.binding!!.takeProfitInput.value)
                    }
                    f.binding!!.takeProfitInput.addTextWatcher(watcher)

                }
            }

            // Same steps as mode 0 for the other input: tp flag and unit, the confirmText label
            // and stopLossInput.
            1->{
                val f = (fragment as CopyTradeOpenOrderTpslDialog)
                if(f.ignoreTpRadioChange){
                    f.ignoreTpRadioChange = false
                }else{
                    val button = group?.findViewById<View>(checkedId)
                    if(button!=null && button is RadioButton && !button.isChecked) return

                    if(checkedId == -1) return

                    if(f.tpUnit == TPSLUnit.PriceUnit){
                        f.tpUnit = TPSLUnit.PERCENT
                        f.binding!!.confirmText.text = f.unitLabels[1]
                    }
                    f.binding!!.stopLossInput.removeTextWatcher(watcher as CopyTradeOpenOrderTpslTpTextWatcher)
                    f.binding!!.stopLossInput.acurrency = 0
                    // Presets here are 10, 25, 50, 100, 150 and 200. Ids do not follow the values:
                    // 2131365744 gives 10, but 2131365745 gives 100.
                    if(checkedId == 2131365744){
                        f.binding!!.stopLossInput.setText("10")
                    }else if(checkedId == 2131365748){
                        f.binding!!.stopLossInput.setText("25")
                    }else if(checkedId == 2131365749){
                        f.binding!!.stopLossInput.setText("50")
                    }else if(checkedId == 2131365745){
                        f.binding!!.stopLossInput.setText("100")
                    }else if(checkedId == 2131365746){
                        f.binding!!.stopLossInput.setText("150")
                    }else if(checkedId == 2131365747){
                        f.binding!!.stopLossInput.setText("200")
                    }

                    // Only non-empty text reaches onTpInputChanged, so an unlisted id with an
                    // empty input triggers no handler.
                    if(!f.binding!!.stopLossInput.value.isNullOrEmpty()){
                        f.binding!!.stopLossInput.setSelection(f.binding!!.stopLossInput.value.length)
                        f.onTpInputChanged(f.binding!!.stopLossInput.value)
                    }
                    f.binding!!.stopLossInput.addTextWatcher(watcher)

                }
            }
            // Repeats mode 1 on EditOpenOrderTpslDialog, and the watcher must be an
            // EditOpenOrderTpslTpTextWatcher.
            2->{
                val f = (fragment as EditOpenOrderTpslDialog)
                if(f.ignoreTpRadioChange){
                    f.ignoreTpRadioChange = false
                }else{
                    val button = group?.findViewById<View>(checkedId)
                    if(button!=null && button is RadioButton && !button.isChecked) return

                    if(checkedId == -1) return

                    if(f.tpUnit == TPSLUnit.PriceUnit){
                        f.tpUnit = TPSLUnit.PERCENT
                        f.binding!!.confirmText.text = f.unitLabels[1]
                    }
                    f.binding!!.stopLossInput.removeTextWatcher(watcher as EditOpenOrderTpslTpTextWatcher)
                    f.binding!!.stopLossInput.acurrency = 0
                    if(checkedId == 2131365744){
                        f.binding!!.stopLossInput.setText("10")
                    }else if(checkedId == 2131365748){
                        f.binding!!.stopLossInput.setText("25")
                    }else if(checkedId == 2131365749){
                        f.binding!!.stopLossInput.setText("50")
                    }else if(checkedId == 2131365745){
                        f.binding!!.stopLossInput.setText("100")
                    }else if(checkedId == 2131365746){
                        f.binding!!.stopLossInput.setText("150")
                    }else if(checkedId == 2131365747){
                        f.binding!!.stopLossInput.setText("200")
                    }

                    if(!f.binding!!.stopLossInput.value.isNullOrEmpty()){
                        f.binding!!.stopLossInput.setSelection(f.binding!!.stopLossInput.value.length)
                        f.onTpInputChanged(f.binding!!.stopLossInput.value)
                    }
                    f.binding!!.stopLossInput.addTextWatcher(watcher)

                }
            }
            else->{
                // Every mode above 2 lands here and repeats mode 0's steps on
                // EditOpenOrderTpslDialog with an EditOpenOrderTpslSlTextWatcher.
                val f = (fragment as EditOpenOrderTpslDialog)
                if(f.ignoreSlRadioChange){
                    f.ignoreSlRadioChange = false
                }else{
                    val button = group?.findViewById<View>(checkedId)
                    if(button!=null && button is RadioButton && !button.isChecked) return

                    if(checkedId == -1) return

                    if(f.slUnit == TPSLUnit.PriceUnit){
                        f.slUnit = TPSLUnit.PERCENT
                        f.binding!!.takeProfitLabel.text = f.unitLabels[1]
                    }
                    f.binding!!.takeProfitInput.removeTextWatcher(watcher as EditOpenOrderTpslSlTextWatcher)
                    f.binding!!.takeProfitInput.acurrency = 0
                    if(checkedId == 2131365319){
                        f.binding!!.takeProfitInput.setText("5")
                    }else if(checkedId == 2131365316){
                        f.binding!!.takeProfitInput.setText("10")
                    }else if(checkedId == 2131365317){
                        f.binding!!.takeProfitInput.setText("20")
                    }else if(checkedId == 2131365318){
                        f.binding!!.takeProfitInput.setText("40")
                    }else if(checkedId == 2131365320){
                        f.binding!!.takeProfitInput.setText("50")
                    }else if(checkedId == 2131365321){
                        f.binding!!.takeProfitInput.setText("75")
                    }

                    if(! f.binding!!.takeProfitInput.value.isNullOrEmpty()) {
                        f.binding!!.takeProfitInput.setSelection(f.binding!!.takeProfitInput.value.length)
                        f.onSlInputChanged(f.binding!!.takeProfitInput.value)
                    }
                    f.binding!!.takeProfitInput.addTextWatcher(watcher)

                }
            }
        }
    }
}
