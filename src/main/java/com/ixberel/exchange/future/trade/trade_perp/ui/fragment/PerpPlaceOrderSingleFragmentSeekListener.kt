/*
 * Listens to the order seek bar. While the bar is dragged it shows the progress as a percentage in
 * percentText, then hides and empties quantityInput. It also refreshes the trade order manager and
 * display values. Touch start and stop toggle fragment.isSeeking, and TextWatcher20 reads that
 * flag.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.VibrateUtils

class PerpPlaceOrderSingleFragmentSeekListener(
    private val fragment: PerpPlaceOrderSingleFragment
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Vibrates only on even progress values such as 2, 4 and 6, so a drag does not buzz on
        // every step; a null seekParams skips the vibration.
        if (seekParams?.progress != null && seekParams.progress % 2 == 0) {
            VibrateUtils.vibrateThrottledClick()
        }
        fragment.binding.percentText.setVisibility(View.VISIBLE)
        fragment.binding.quantityInput.setVisibility(View.INVISIBLE)
        // The percentage replaces the typed quantity, so the text is cleared while percentText
        // takes its place.
        fragment.binding.quantityInput.setText("")
        fragment.binding.percentText.setText("${seekParams?.progress}%")
        fragment.mTradeOrderManager?.refresh()
        fragment.updateDisplayValues()
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        fragment.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        fragment.isSeeking = false
    }
}
