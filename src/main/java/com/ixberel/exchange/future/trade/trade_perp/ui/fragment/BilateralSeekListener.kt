package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.VibrateUtils

/**
 * Drives the bilateral order fragment's percentage slider: each progress change puts the form in
 * percentage mode and recomputes it.
 */
class BilateralSeekListener(private val fragment: PerpPlaceOrderBilateralFragment) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Haptic tick only on even progress (2, 4, 6…); null params skip it but the label below
        // still updates, reading "null%".
        if (seekParams != null && seekParams.progress % 2 == 0) {
            VibrateUtils.vibrateThrottledClick()
        }
        
        fragment.binding!!.profitLabel.visibility = View.VISIBLE
        // Hiding and clearing the typed quantity leaves the percentage label as the only amount
        // shown.
        fragment.binding!!.quantityInput.visibility = View.INVISIBLE
        fragment.binding!!.quantityInput.setText("")
        fragment.binding!!.profitLabel.text = "${seekParams?.progress}%"
        fragment.submitTrade()
        fragment.updateAmountLabels()
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        // amountFlag is true only between touch start and release.
        fragment.amountFlag = true
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        fragment.amountFlag = false
    }
}
