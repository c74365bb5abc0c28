/*
 * Turns seek-bar drags into amount text: while user input is active, each progress value becomes
 * that percentage of the format value, shown at the instrument's volume accuracy, and touch start
 * and stop are reported through the tracking callback.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.PriceEditText

/**
 * 委托数量 seek 监听：拖动时按 [format] 与百分比更新数量文本，并通过 [onTrackingChanged] 回送跟踪状态。
 */
internal class AmountSeekChangeListener(
    private val isUserInputActive: () -> Boolean,
    private val format: String,
    private val amountInput: PriceEditText,
    private val dialog: PerpPositionTPSLDialog,
    private val onTrackingChanged: (Boolean) -> Unit
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        if (isUserInputActive()) {
            // Progress 25 with format 10 gives 10 × 25 × 0.01 = 2.5; a null seek parameter counts
            // as progress 0, which gives an amount of 0.
            val amount = multiplyAll(format, seekParams?.progress ?: 0, 0.01)
            amountInput.setText(
                dialog.stringsManager.showWithAccuracy(
                    dialog.currentInstrument?.volumeAccuracy,
                    amount
                )
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        onTrackingChanged(true)
        // The tracking flag is raised before the dialog is told that seeking has started.
        dialog.onSeekStarted()
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        onTrackingChanged(false)
    }
}
