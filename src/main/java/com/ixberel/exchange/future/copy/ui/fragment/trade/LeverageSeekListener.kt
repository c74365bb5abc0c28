/*
 * Drives the order entry form from the percentage slider. While the user drags, it swaps the
 * currency input for a percent label and recomputes prices and slider amounts. It keeps
 * pendingFlag raised for as long as the touch lasts.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View

import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.VibrateUtils

class LeverageSeekListener(private val frg: TeacherOrderEntryFrg) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Vibration fires only on even progress values such as 2, 4 and 6, and the call itself is
        // throttled.
        seekParams?.let { if (it.progress % 2 == 0) VibrateUtils.vibrateThrottledClick() }
        frg.binding!!.labelX1Text.visibility = View.VISIBLE
        frg.binding!!.currencyEdit.visibility = View.INVISIBLE
        frg.binding!!.currencyEdit.setText("")
        frg.binding!!.labelX1Text.text = "${seekParams?.progress}%"
        frg.refreshPrices()
        frg.updateSliderAmounts()
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        // While pendingFlag is true, PriceRefreshWatcher skips its resetAmountFields and
        // updateSliderAmounts calls, so price refreshes during the drag leave those fields alone.
        frg.pendingFlag = true
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar) {
        frg.pendingFlag = false
    }
}
