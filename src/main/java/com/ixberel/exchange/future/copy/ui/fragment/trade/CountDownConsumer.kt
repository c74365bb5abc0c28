/*
 * Builds the per-tick consumer for an instrument whose creation time lies ahead. Each emission
 * recomputes the time left and either ends the countdown or redraws the digits in the fragment's
 * countdown layout.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

// Counts down to the instrument's creation time, then selects the instrument
fun CountDownConsumer(fragment: CopyTradingFrg, instrument: Instrument):Consumer<Long>  {
    return Consumer<Long> { t ->
        val endInterval: Long = instrument!!.creation_timestamp - System.currentTimeMillis()
        // Less than one millisecond left counts as reached. The subscriber is disposed before
        // selecting, so no later tick selects the instrument again.
        if(endInterval<1){
            fragment.countDownSubscriber?.dispose()
            fragment.selectInstrument(instrument!!,needSwitch = true)
        }else{
            val days: Long = TimeUnit.MILLISECONDS.toDays(endInterval)
            // Each unit is taken modulo the next larger one, so 90,061,000 ms gives 1 day, 1 hour,
            // 1 minute and 1 second.
            val hours: Long = (TimeUnit.MILLISECONDS.toHours(endInterval)) % 24
            val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(endInterval) ) % 60
            val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(endInterval)) % 60

            // Values under 10 get a leading zero, so 5 shows as 05, while 100 or more days show
            // every digit.
            val dayStr = if (days < 10) "0$days" else "$days"
            val hourStr = if (hours < 10) "0$hours" else "$hours"
            val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
            val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"

            (fragment.mBinding as FragmentTradeCopyBinding).apply {
                countdownLayout.hourView.text = dayStr
                countdownLayout.minuteView.text = hourStr
                countdownLayout.secondView.text = minutesStr
                countdownLayout.separatorView.text = secondsStr
            }
        }
    }
}
