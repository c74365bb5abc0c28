/*
 * Keeps the seek bar in step with a typed amount: each text change, unless suppression is on, is
 * turned into a percentage of the format value and set as progress, and the callback runs
 * afterwards whatever the outcome.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.seekbar.SIndicatorSeekBar

/**
 * 数量输入 watcher：[isSuppressed] 为 false 时将数量文本除以 [format] 再乘 100 作为进度更新 [seekBar]，
 * 最后总会调用 [onTextChangedCallback]。
 */
internal class AmountInputWatcher(
    private val onTextChangedCallback: () -> Unit,
    private val isSuppressed: () -> Boolean,
    private val format: String,
    private val seekBar: SIndicatorSeekBar
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Example: text 2.5 with format 10 gives ratio 0.25, percentage 25 and progress 25; if the
     * result does not parse as a float, progress stays as it was.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (!isSuppressed()) {
                try {
                    val amountText = s.toString()
                    val ratioText = amountText.divideValues(format)
                    val percentage = multiplyAll(ratioText, 100)
                    percentage.toFloatOrNull()?.let { progress ->
                        seekBar.setProgress(progress)
                    }
                } catch (e: Exception) {
                    LogUtil.logError("PerpPositionTPSLDialog setupAmountInputAndSeekBar", e)
                }
            }
        }
        // This runs even for null text, suppressed input or a caught failure, so the listener
        // hears of every change.
        onTextChangedCallback()
    }

    override fun afterTextChanged(s: Editable?) {}
}
