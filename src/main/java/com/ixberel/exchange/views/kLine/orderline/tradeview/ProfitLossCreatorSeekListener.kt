/*
 * Handles the seek bar of a ProfitLossOrderCreator by reading and writing the creator's fields:
 * while the user drags, it writes a share of creator.amountText, chosen by the progress, into
 * klineMakeTpslAmount, shown with the instrument's volumeAccuracy. The creator must have
 * amountText, mStringManager and instrument ready before the user drags.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils

class ProfitLossCreatorSeekListener(val creator: ProfitLossOrderCreator) : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {
            seekParams.let {
                if (it != null) {
                    // A vibration is requested only on even progress values.
                    if (it.progress % 2 == 0) {
                        VibrateUtils.vibrateThrottledClick()
                    }
                }
            }
            // Fill the amount field with the selected percentage of amountText
            val multiplyAll = (orangex_muti(creator.amountText, seekParams?.progress))
            // The product from orangex_muti is divided by 100 here, which turns the progress into
            // a percentage.
            val divideValues = orangex_divide(multiplyAll, 100)
            val showWithAccuracy = creator.mStringManager.showWithAccuracy(
                creator.instrument?.volumeAccuracy,
                divideValues,
            )
            // Setting this text replaces any amount the user typed by hand.
            creator.klineMakeTpslAmount?.setText(showWithAccuracy)

        }

        override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        }
    }
