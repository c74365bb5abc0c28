/*
 * Passes seek-bar touch events on to callbacks supplied by the dialog, for either the take-profit
 * or the stop-loss amount bar as chosen by isTakeProfit. When a drag starts, the dialog's input
 * focus is cleared before onStart runs. Progress is passed on only while the dialog's busy flag
 * for that bar is set.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams

class AmountSeekBarListener(
    private val isTakeProfit: Boolean,
    private val dialog: CopyPositionTPSLDialog,
    private val onProgress: (Int?) -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit
) : OnSeekChangeListener {

    override fun onSeeking(params: SeekParams?) {
        val busy = if (isTakeProfit) {
            dialog.tpSeekBusy
        } else {
            dialog.slSeekBusy
        }
        // AmountTextWatcher sets the bar's progress only while this flag is clear, so any
        // onSeeking raised by those updates returns here without calling onProgress.
        if (!busy || params == null) return
        onProgress(params.progress)
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        dialog.clearInputFocus()
        onStart()
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        onStop()
    }
}
