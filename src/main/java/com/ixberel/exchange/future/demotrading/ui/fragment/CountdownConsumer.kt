/*
 * Counts down to the instrument's creation_timestamp. Each accept recomputes the time left from
 * the clock and ignores t. Once no time is left, it cancels the fragment's countdownSubscriber and
 * calls setSelectedInstrument with the instrument and true.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

class CountdownConsumer(val frg: DemoTradingFrg, val instrument: Instrument) :
    Consumer<Long> {
    override fun accept(t: Long) {
        val now = System.currentTimeMillis()
        val remaining = instrument.creation_timestamp - now

        if (remaining < 1) {
           frg.countDownSubscriber?.let {
               SubscriptionHelper.cancel(it)
           }
            frg.setSelectedInstrument(instrument,true)
        }
        else{
            // Splits the milliseconds into days, hours, minutes and seconds. For example, 90061000
            // ms is 1 day, 1 hour, 1 minute and 1 second, which is shown as 01, 01, 01 and 01.
            val days = remaining / (24 * 60 * 60 * 1000)
            val hours = (remaining % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
            val minutes = (remaining % (60 * 60 * 1000)) / (60 * 1000)
            val seconds = (remaining % (60 * 1000)) / 1000

            // 如果小于 10，格式化为两位数
            val day = if (days < 10) "0$days" else "$days"
            val hour = if (hours < 10) "0$hours" else "$hours"
            val minute = if (minutes < 10) "0$minutes" else "$minutes"
            val second = if (seconds < 10) "0$seconds" else "$seconds"

            // Days go into hourView, hours into minuteView, minutes into secondView and seconds
            // into separatorView.
            frg.mBinding.countdownLayout.hourView.text = day.toString()
            frg.mBinding.countdownLayout.minuteView.text = hour
            frg.mBinding.countdownLayout.secondView.text =
                minute
            frg.mBinding.countdownLayout.separatorView.text =
                second
        }
    }
}
