/*
 * Shows a countdown in place of the chart until an instrument's creation time is reached.
 * handleCountDown decides which of the two views is visible, fills the name and start-time labels,
 * and starts a one-second Flowable whose ticks go to CountdownTickConsumer. The subscriber is kept
 * in countdownSubscriber so that a later call, or the consumer itself, can cancel it.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.utils.DateUtil
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle4.kotlin.bindToLifecycle

import dagger.hilt.android.scopes.ActivityScoped

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 倒计时管理器
 * 负责：合约创建时间之前的倒计时展示
 */
@ActivityScoped
class ChartCountdownManager @Inject constructor() {

    /**
     * Holds the running ticker. Each call cancels it first, so two tickers never update the same
     * views.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null

    fun handleCountDown(
        binding: StubChartBinding,
        aty: ChartInfoAct,
        act: ChartInfoAct,
        instrument: Instrument,
        chartActionTask: ChartActionTask
    ) {
        val startTime = instrument.creation_timestamp
        val now = System.currentTimeMillis()

        val chartView = binding.chartView
        val countdownView = binding.countdownBinding.contentLayout

        // If the creation time is already past, any running ticker is stopped and the chart is
        // shown. A start time equal to now falls through to the countdown path, and its first tick
        // finishes at once.
        if (startTime < now) {
            countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
            countdownSubscriber = null
            countdownView.visibility = View.GONE
            chartView.visibility = View.VISIBLE
            return
        }

        countdownView.visibility = View.VISIBLE
        chartView.visibility = View.GONE

        binding.countdownBinding.dayView.text = instrument.showName
        binding.countdownBinding.labelView.text =
            DateUtil.formatDateTime(instrument.creation_timestamp)

        countdownSubscriber?.let { SubscriptionHelper.cancel(it) }

        // An initial delay of 0 makes the first tick fire immediately, so the digits are filled
        // without waiting a second. Ticks are delivered on the main thread and stop with the
        // activity's lifecycle.
        countdownSubscriber =
            Flowable.interval(0L, 1, TimeUnit.SECONDS, Schedulers.computation())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(AndroidLifecycle.createLifecycleProvider(aty))
                .doOnNext(CountdownTickConsumer(this, binding, instrument, chartActionTask))
                .subscribe() as LambdaSubscriber<Long>
    }
}
