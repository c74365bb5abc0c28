/*
 * Drives the amount entry from the seek bar. While seeking, it hides the amount field, shows the
 * progress as a percentage in costUnitTextView, and refreshes the trade manager and amount
 * display. The start-touch and stop-touch callbacks set and clear isVisibleToUser, which
 * OrderInputWatcher19 reads.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.view.View
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.VibrateUtils

class OrderSeekChangeListener(val frag: DemoOrderEntryFrg) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        if (seekParams != null) {
            // Vibrates only on even progress, so moving from 3 to 4 vibrates but moving from 4 to
            // 5 does not.
            if (seekParams.progress.mod(2) == 0) {
                VibrateUtils.vibrateThrottledClick()
            }
        }
        frag.binding!!.costUnitTextView.visibility = View.VISIBLE
        frag.binding!!.amountEditText.visibility = View.INVISIBLE
        frag.binding!!.amountEditText.setText("")
        // With null seekParams the label reads "null%".
        frag.binding!!.costUnitTextView.text = "${seekParams?.progress}%"
        frag.refreshTradeManager()
        frag.refreshAmountDisplay()
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        frag.isVisibleToUser = true
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        frag.isVisibleToUser = false
    }

}
