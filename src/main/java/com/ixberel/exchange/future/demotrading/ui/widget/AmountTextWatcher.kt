/*
 * Keeps the take-profit or stop-loss amount seek bar in step with the typed amount text, putting
 * the amount in terms of scale. On each change it moves the matching seek bar only when the
 * dialog's tracking flag for that side is false, then always calls onValueChanged.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll

class AmountTextWatcher(
    private val onValueChanged: () -> Unit,
    private val isTakeProfit: Boolean,
    private val dialog: DemoPositionTPSLDialog,
    private val scale: String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Only sync the seek bar when the user is not dragging it
            val isDragging = if (isTakeProfit) !dialog.isTpAmountTracking else !dialog.isSlAmountTracking
            if (isDragging) {
                try {
                    val percentFloat = orangex_muti(
                        orangex_divide(it.toString(), scale), 100
                    ).toString().toDoubleOrNull()?.toFloat()
                    percentFloat?.let { float ->
                        if (isTakeProfit) {
                            dialog.mBinding.tpSeekBar.setProgress(float)
                        } else {
                            dialog.mBinding.slSeekBar.setProgress(float)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the conversion is logged and swallowed, so typing goes on.
                    LogUtil.logError("DemoPositionTPSLDialog createAmountTextWatcher", e)
                }
            }
        }
        // This runs even when s is null or the seek bar update was skipped.
        onValueChanged()
    }

    override fun afterTextChanged(s: Editable?) {}
}
