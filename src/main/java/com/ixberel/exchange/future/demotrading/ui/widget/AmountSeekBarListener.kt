/*
 * Connects a seek bar's callbacks to the demo position TP/SL dialog, for either the take-profit or
 * the stop-loss amount bar as chosen by isTakeProfit. Progress is passed on only while the
 * dialog's matching flag, isTpAmountTracking or isSlAmountTracking, is true.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams

class AmountSeekBarListener(
    private val isTakeProfit: Boolean,
    private val dialog: DemoPositionTPSLDialog,
    private val onProgressChanged: (Int) -> Unit,
    private val onStartTracking: () -> Unit,
    private val onStopTracking: () -> Unit
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        val isDragging = if (isTakeProfit) dialog.isTpAmountTracking else dialog.isSlAmountTracking
        if (isDragging) {
            // A null seekParams is ignored; otherwise its integer progress is passed on unchanged.
            seekParams?.let { onProgressChanged(it.progress) }
        }
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        // The dialog is notified before the caller's own start callback runs.
        dialog.onSeekTrackingStart()
        onStartTracking()
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        onStopTracking()
    }
}
