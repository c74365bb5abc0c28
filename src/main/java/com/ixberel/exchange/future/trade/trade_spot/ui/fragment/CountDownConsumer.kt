/*
 * Ticks a countdown to the current instrument's creation_timestamp. Each emitted Long is ignored;
 * the consumer only reads the clock. Once the time has passed, it disposes the fragment's
 * countdown subscription and calls setInstrument with true. Until then, it splits the remaining
 * milliseconds into two-digit fields and writes them into the countdown views.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

class CountDownConsumer(private val fragment: SpotTradeFragment):Consumer<Long>{
    override fun accept(t: Long) {
        fragment.currentInstrument?.let {
            val time =
                it.creation_timestamp - System.currentTimeMillis()
            // time is in milliseconds, so any value below 1 means the moment has arrived.
            // Disposing first stops further ticks before the instrument is set again.
            if (time < 1) {
                fragment.countDownSubscriber?.let {
                    it.dispose()
                }
                fragment.setInstrument(it, true)
            } else {
                // Each unit is a quotient, and the remainder carries on to the next unit. Example:
                // 90061000 ms gives 1 day (01), remainder 3661000; 1 hour (01), remainder 61000; 1
                // minute (01), remainder 1000; 1 second (01).
                val dayTime = (1000 * 60 * 60 * 24).toLong()
                var day = time / dayTime
                // A zero is added only below 10, so 100 or more days shows three digits.
                val dayStr = if (day < 10) "0$day" else day.toString() + ""

                day = time % dayTime
                val hourTime = (1000 * 60 * 60).toLong()
                var hour = day / hourTime
                val hourStr = if (hour < 10) "0$hour" else hour.toString() + ""

                hour = day % hourTime
                val minuteTime = (1000 * 60).toLong()
                var minute = hour / minuteTime
                val minuteStr = if (minute < 10) "0$minute" else minute.toString() + ""

                minute = hour % minuteTime
                val secondTime = 1000.toLong()
                var second = minute / secondTime
                val secondStr = if (second < 10) "0$second" else second.toInt().toString() + ""
                // The day, hour, minute and second strings go, in that order, into hourView,
                // minuteView, secondView and separatorView.
                fragment.binding.countdownBinding.hourView.text = "$dayStr"
                fragment.binding.countdownBinding.minuteView.text="$hourStr"
                fragment.binding.countdownBinding.secondView.text="$minuteStr"
                fragment.binding.countdownBinding.separatorView.text = "$secondStr"
            }
        }

    }
}
