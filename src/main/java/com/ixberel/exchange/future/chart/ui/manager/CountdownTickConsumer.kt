/*
 * Runs once per countdown tick and computes the time left until the instrument's creation
 * timestamp. It either ends the countdown or writes two-digit day, hour, minute and second text
 * into the countdown views.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

class CountdownTickConsumer(
    private val manager: ChartCountdownManager,
    private val binding: StubChartBinding,
    private val instrument: Instrument,
    private val onFinished: ChartActionTask
) : Consumer<Long> {

    override fun accept(t: Long) {
        with(manager) {
            val stopTime =
                instrument.creation_timestamp - System.currentTimeMillis()

            // 倒计时结束，切回图表
            if (stopTime < 1) {
                countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                binding.countdownBinding.contentLayout.visibility = View.GONE
                binding.chartView.visibility = View.VISIBLE

                onFinished.invoke()
                return
            }

            // For example, 90061000 ms left gives 1 day, a 3661000 remainder gives 1 hour, then
            // 61000 gives 1 minute and 1 second, shown as 01, 01, 01, 01. Values under 10 get a
            // leading zero, and larger day counts print as they are.
            val day = stopTime / 86400000
            val dayViewText = if (day < 10) "0$day" else day.toString()

            val dayRemainder = stopTime % 86400000
            val hour = dayRemainder / 3600000
            val hourViewText = if (hour < 10) "0$hour" else hour.toString()

            val hourRemainder = dayRemainder % 3600000
            val minute = hourRemainder / 60000
            val minuteViewText = if (minute < 10) "0$minute" else minute.toString()

            val second = (hourRemainder % 60000 / 1000).toInt()
            val secondViewText = if (second < 10) "0$second" else second.toString()

            binding.countdownBinding.run {
                hourView.text = dayViewText
                minuteView.text = hourViewText
                secondView.text = minuteViewText
                separatorView.text = secondViewText
            }
        }
    }
}
