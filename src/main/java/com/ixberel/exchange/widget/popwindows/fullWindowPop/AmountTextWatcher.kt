/*
 * Keeps an amount field and its seek bar in step. Typed text is turned into a percentage of
 * precision and pushed into the take-profit or stop-loss bar. Typing does not move the bar while
 * the matching seek-busy flag is set, because AmountSeekBarListener is then passing on drag
 * progress. onChanged runs after every change either way.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll

class AmountTextWatcher(
    private val onChanged: () -> Unit,
    private val isTakeProfit: Boolean,
    private val dialog: CopyPositionTPSLDialog,
    private val precision: String
) : TextWatcher {

    override fun beforeTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        sequence?.let {
            val seekBusy = if (isTakeProfit) dialog.tpSeekBusy else dialog.slSeekBusy
            if (!seekBusy) {
                try {
                    // Amount as a percentage of the given total
                    val result = sequence.toString().divideValues(precision).multiplyAll(100).toFloatOrNull()
                    if (result != null) {
                        if(isTakeProfit){
                            dialog.mBinding.tpSeekBar.setProgress(result)
                        } else{
                            dialog.mBinding.slSeekBar.setProgress(result)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the conversion or from setProgress is logged and dropped,
                    // so onChanged below still runs.
                    LogUtil.logError("CopyPositionTPSLDialog createAmountTextWatcher", e)
                }
            }
        }
        onChanged()
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
